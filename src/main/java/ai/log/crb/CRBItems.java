/*
 * Declares the linked red button item through the shared Registrate. Calling the empty `register`
 * loads this class, which runs the static registration.
 */
package ai.log.crb;

import ai.log.crb.item.LinkedRedButtonItem;

import com.tterrag.registrate.util.entry.ItemEntry;

public class CRBItems {
    public static final ItemEntry<LinkedRedButtonItem> LINKED_RED_BUTTON = CRBRegistrate.REGISTRATE
            .item("linked_red_button", LinkedRedButtonItem::new)
            .properties(p -> p.stacksTo(1))
            .register();

    public static void register() {
    }
}
