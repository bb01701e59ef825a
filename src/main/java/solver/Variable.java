package solver;

/** A variable of the layout solver. */
public class Variable {
}
