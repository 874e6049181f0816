/*
 * Checks that ExporterJava turns a small two-node, two-edge graph into lists of node and edge
 * maps. Each test builds an exporter whose workspace lookup holds a GraphModel over the shared
 * graph and a chosen visible graph, calls execute, then reads getNodeList and getEdgeList. The
 * expected strings fix id fallback, colour formatting, progress order, cancellation and copying.
 */
package com.dalvivo.exporterjava;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.gephi.graph.api.EdgeData;
import org.gephi.graph.api.Graph;
import org.gephi.graph.api.GraphModel;
import org.gephi.graph.api.Node;
import org.gephi.graph.api.NodeData;
import org.gephi.io.exporter.spi.ExporterBuilder;
import org.gephi.utils.progress.ProgressTicket;
import org.junit.Test;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class ExporterJavaTest {

    /**
     * Node a sets every field; b has null id and label, so its expected map uses its Node number
     * as id and has no label key.
     */
    private final NodeData a = new NodeData("a", "A", 1, 2, 3, 1, 0.5f, 0);
    private final NodeData b = new NodeData(null, null, 4, 5, 6, 0, 0, 1);
    private final Graph graph = new Graph(Arrays.asList(new Node(0, a), new Node(7, b)), Arrays.asList(
            () -> new EdgeData("e", "E", a, b, 2, 0, 1, 0), () -> new EdgeData(null, null, b, a, 1, 0, 0, 0)));

    /**
     * exportsWholeGraph passes null here and still expects success, so the visible graph should
     * only be read when export-visible is on.
     */
    private ExporterJava exporter(Graph visible) {
        ExporterJava exporter = new ExporterJava();
        exporter.setWorkspace(() -> Lookups.singleton(new GraphModel(graph, visible)));
        return exporter;
    }

    /**
     * Copying each map into a TreeMap sorts its keys, so the expected strings do not depend on the
     * exporter's map order.
     */
    private static String sorted(List<Map<String, Object>> maps) {
        return Arrays.toString(maps.stream().map(TreeMap::new).toArray());
    }

    @Test
    public void hostFindsBuilderByName() {
        ExporterBuilder builder = Lookup.getDefault().lookupAll(ExporterBuilder.class).iterator().next();
        assertEquals("Java", builder.getName());
        ExporterJava exporter = (ExporterJava) builder.buildExporter();
        // Each buildExporter call must give a new instance, and its lists are empty before
        // execute, printing as [][].
        assertTrue(exporter != builder.buildExporter());
        assertEquals("[][]", exporter.getNodeList() + "" + exporter.getEdgeList());
    }

    @Test
    public void exportsWholeGraph() {
        ExporterJava exporter = exporter(null);
        assertTrue(exporter.execute());
        // Colours are scaled by 255 and truncated: a's (1, 0.5, 0) gives rgb(255,127,0), and b's
        // (0, 0, 1) gives rgb(0,0,255).
        assertEquals("[{color=rgb(255,127,0), id=a, label=A, size=3.0, x=1.0, y=2.0}, "
                + "{color=rgb(0,0,255), id=7, size=6.0, x=4.0, y=5.0}]", sorted(exporter.getNodeList()));
        // Edge size becomes weight, and ends are node ids; the edge with no id gets no id key at
        // all, unlike node b.
        assertEquals("[{color=rgb(0,255,0), id=e, label=E, source=a, target=7, weight=2.0}, "
                + "{color=rgb(0,0,0), source=7, target=a, weight=1.0}]", sorted(exporter.getEdgeList()));
    }

    @Test
    public void exportsVisibleGraph() {
        // Node(1, b) also repoints b's node link to this new Node; JUnit builds a fresh test
        // instance per method, so other tests still see 7. Id 1 shows that the visible graph was
        // read.
        ExporterJava exporter = exporter(new Graph(Arrays.asList(new Node(1, b)), Arrays.asList()));
        exporter.setExportVisible(true);
        exporter.execute();
        assertEquals("1[]", exporter.getNodeList().get(0).get("id") + "" + exporter.getEdgeList());
    }

    @Test
    public void reportsProgressAndCancels() {
        ExporterJava exporter = exporter(graph);
        Ticket ticket = new Ticket();
        exporter.setProgressTicket(ticket);
        assertTrue(exporter.execute());
        // Four units match two nodes plus two edges, with one progress call each.
        assertEquals("start 4, progress, progress, progress, progress, finish", ticket.calls);

        ExporterJava cancelled = exporter(graph);
        // Cancelling inside the first progress callback makes execute return false after one node,
        // with no edges exported.
        cancelled.setProgressTicket(new Ticket() {
            @Override
            public void progress() {
                cancelled.cancel();
            }
        });
        assertFalse(cancelled.execute());
        assertEquals("1[]", cancelled.getNodeList().size() + "" + cancelled.getEdgeList());
    }

    @Test
    public void returnsCopies() {
        ExporterJava exporter = exporter(graph);
        exporter.execute();
        // Neither change may reach the exporter, so each getter must return fresh copies of the
        // list and of its maps.
        exporter.getNodeList().clear();
        exporter.getEdgeList().get(0).put("id", "changed");
        assertEquals(2, exporter.getNodeList().size());
        assertEquals("e", exporter.getEdgeList().get(0).get("id"));
    }

    /**
     * Appends every callback to one string, so order and counts are checked in one comparison.
     */
    private static class Ticket implements ProgressTicket {

        String calls = "";

        @Override
        public void start(int workunits) {
            calls += "start " + workunits;
        }

        @Override
        public void progress() {
            calls += ", progress";
        }

        @Override
        public void finish() {
            calls += ", finish";
        }
    }
}
