// Stand-in for Minecraft's scoreboard: the names of its teams.
package net.minecraft.world.scores;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class Scoreboard {
    public final Set<String> teams = new TreeSet<>();

    public Collection<String> m_83488_() { return teams; }
}
