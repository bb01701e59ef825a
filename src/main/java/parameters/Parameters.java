package parameters;

/** The parameters a DI definition is created with (Koin's DefinitionParameters). */
public class Parameters extends org.koin.core.parameter.DefinitionParameters {
}
