// Stand-in for a Minecraft registry, not the game: entries by id ("modid:name"), in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry<T> {
    public final Map<String, T> entries = new LinkedHashMap<>();
}
