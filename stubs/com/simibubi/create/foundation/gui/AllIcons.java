// Stand-in for Create.
package com.simibubi.create.foundation.gui;

public enum AllIcons { I_TRASH, I_CONFIRM }
