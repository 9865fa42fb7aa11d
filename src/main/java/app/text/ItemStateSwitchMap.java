/*
 * Lookup table built once when the class loads: gray maps to case 1, blue to case 2, and every
 * other ItemState ordinal stays 0.
 */
package app.text;

import com.talralor.haiv2.pay.wallet.ItemState;

// Maps ItemState ordinals to the case indices of switch statements.
public abstract class ItemStateSwitchMap {
   public static final int[] $SwitchMap$com$talralor$haiv2$pay$wallet$ItemState;

   static {
      int[] map = new int[ItemState.values().length];
      // If the ItemState present at run time lacks the constant, the resulting NoSuchFieldError is
      // ignored and that entry stays 0.
      try {
         map[ItemState.gray.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[ItemState.blue.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$talralor$haiv2$pay$wallet$ItemState = map;
   }
}
