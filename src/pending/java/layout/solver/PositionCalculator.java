/*
 * Walks a constraint dependency graph recursively to find the extreme position reachable from a
 * node, with minPosition taking minima and maxPosition taking maxima. Each step into a dependent
 * node adds that node's f offset to the running start.
 */
package layout.solver;

import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;
import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

import java.util.ArrayList;

public final class PositionCalculator {
    public ArrayList<WidgetRun> runs;
    public WidgetRun run;

    // Smallest position reachable from this node through its dependencies
    public static long minPosition(DependencyNode dependencyNode, long start) {
        Dependency dependency;
        WidgetRun widgetRun = dependencyNode.d;
        // A run of type b_2 ends the walk at the given start.
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b_2) {
            return start;
        }
        long position = start;
        int count = dependencyNode.k.size();
        for (int i = 0; i < count; i++) {
            dependency = (Dependency) dependencyNode.k.get(i);
            if (!(dependency instanceof DependencyNode)) continue;
            DependencyNode dependencyNode2 = (DependencyNode)dependency;
            // Nodes that belong to the same run are skipped, so the walk crosses a run only
            // through the i-to-h step below.
            if (dependencyNode2.d == widgetRun) continue;
            position = Math.min(position, PositionCalculator.minPosition(dependencyNode2, dependencyNode2.f + start));
        }
        // Only from the run's i node does the walk cross to its h node, going back by j(). With
        // start 100, j() 30 and h.f 5, the candidates are minPosition(h, 70) and 65, and the
        // smallest of these and the loop result wins.
        if (dependencyNode != widgetRun.i) return position;
        long size = widgetRun.j();
        DependencyNode dependencyNode3 = widgetRun.h;
        return Math.min(Math.min(position, PositionCalculator.minPosition(dependencyNode3, start - size)), start - size - dependencyNode3.f);
    }

    // Largest position reachable from this node through its dependencies
    public static long maxPosition(DependencyNode dependencyNode, long start) {
        Dependency dependency;
        WidgetRun widgetRun = dependencyNode.d;
        if (widgetRun instanceof androidx.constraintlayout.core.widgets.analyzer.b_2) {
            return start;
        }
        long position = start;
        int count = dependencyNode.k.size();
        for (int i = 0; i < count; i++) {
            dependency = (Dependency) dependencyNode.k.get(i);
            if (!(dependency instanceof DependencyNode)) continue;
            DependencyNode dependencyNode2 = (DependencyNode)dependency;
            if (dependencyNode2.d == widgetRun) continue;
            position = Math.max(position, PositionCalculator.maxPosition(dependencyNode2, dependencyNode2.f + start));
        }
        // The mirror step: from the run's h node the walk crosses to i, going forward by j(). With
        // start 100, j() 30 and i.f 5, the candidates are maxPosition(i, 130) and 125.
        if (dependencyNode != widgetRun.h) return position;
        long size = widgetRun.j();
        DependencyNode dependencyNode3 = widgetRun.i;
        return Math.max(Math.max(position, PositionCalculator.maxPosition(dependencyNode3, size + start)), size + start - dependencyNode3.f);
    }
}
