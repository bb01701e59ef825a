/*
 * Checks that AmountOfType reports its amount and type through Quantity and keeps a negative
 * amount unchanged.
 */
package quantity.model

import org.junit.Assert.*
import org.junit.Test
import quantity.Quantity

class AmountOfTypeTest {
    @Test fun reportsAmountAndTypeAsAQuantityWithoutARangeCheck() {
        val reward: Quantity = AmountOfType(-5, "coins")
        assertEquals(-5 to "coins", reward.amount to reward.type)
    }
}
