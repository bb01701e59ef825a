package androidx.lifecycle;

/** The owner a view-model parameter is for (SkinItemBinding kind 10). */
public interface l0_2 {
}
