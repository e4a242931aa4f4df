// Stand-in.
package com.simibubi.create.foundation.gui;

/**
 * Holds only two icons as an enum; Create's AllIcons is a class with many more.
 */
public enum AllIcons { I_TRASH, I_CONFIRM }
