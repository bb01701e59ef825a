package quantity;

/** An amount of some type. */
public interface Quantity {
  int getAmount();

  String getType();
}
