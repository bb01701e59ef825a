/*
 * Immutable Quantity returning the amount and type string passed to its constructor, without
 * checking either.
 */
package quantity.model;

import androidx.annotation.NonNull;

import quantity.Quantity;

public final class AmountOfType implements Quantity {

  public final int amount;

  @NonNull
  public final String type;

  public AmountOfType(int amount, @NonNull String type) {
    this.amount = amount;
    this.type = type;
  }

  @Override
  public int getAmount() {
    return amount;
  }

  @Override
  @NonNull
  public String getType() {
    return type;
  }
}
