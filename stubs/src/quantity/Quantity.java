// Stand-in for AdMob's reward item (RewardItem), under the name the project's files use: an amount of
// some type. AmountOfType implements it.
package quantity;

public interface Quantity {
  int getAmount();

  String getType();
}
