/*
 * Turns a Gephi graph into in-memory lists of attribute maps, one map per node and one per edge,
 * which callers read through the list getters after export. The workspace must be set before
 * execute, which looks up the graph model from it without a null check. execute walks every node
 * before any edge, and a cancel stops the walk between elements, leaving partial lists. The lists
 * are never cleared, so each execute appends to what earlier runs collected.
 */
package com.dalvivo.exporterjava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.gephi.graph.api.Edge;
import org.gephi.graph.api.EdgeData;
import org.gephi.graph.api.Graph;
import org.gephi.graph.api.GraphModel;
import org.gephi.graph.api.Node;
import org.gephi.graph.api.NodeData;
import org.gephi.io.exporter.spi.GraphExporter;
import org.gephi.project.api.Workspace;
import org.gephi.utils.longtask.spi.LongTask;
import org.gephi.utils.progress.Progress;
import org.gephi.utils.progress.ProgressTicket;

public class ExporterJava implements GraphExporter, LongTask {

    /**
     * False selects the whole graph; true restricts export to the currently visible graph.
     */
    private boolean exportVisible = false;
    private Workspace workspace;
    private GraphModel graphModel;
    private ProgressTicket progress;
    private boolean cancel = false;
    List<Map<String, Object>> nodeList = new ArrayList<>();
    List<Map<String, Object>> edgeList = new ArrayList<>();

    @Override
    public boolean execute() {
        graphModel = workspace.getLookup().lookup(GraphModel.class);
        Graph graph;
        if (exportVisible) {
            graph = graphModel.getGraphVisible();
        } else {
            graph = graphModel.getGraph();
        }
        // One progress unit per element, so 10 nodes and 15 edges give 25 units.
        Progress.start(progress, graph.getNodeCount() + graph.getEdgeCount());
        for (Node node : graph.getNodes()) {
            if (cancel) {
                break;
            }

            appendNode(node);
            Progress.progress(progress);
        }
        for (Edge edge : graph.getEdges()) {
            if (cancel) {
                break;
            }

            appendEdge(edge);
            Progress.progress(progress);
        }
        Progress.finish(progress);
        // Reports failure when cancelled, so callers know the lists may be incomplete.
        return !cancel;
    }

    /**
     * Scales Gephi's 0 to 1 channels to 0 to 255; the int cast truncates, so 0.5 gives 127, not
     * 128.
     */
    private String getColor(float r, float g, float b) {
        return "rgb(" + (int) (r * 255) + "," + (int) (g * 255) + "," + (int) (b * 255) + ")";
    }


    private void appendNode(Node node) {
        Map<String, Object> nodemap = new HashMap<String, Object>();
        NodeData nd = node.getNodeData();
        String id = nd.getId();
        String label = nd.getLabel();
        Float x = nd.x();
        Float y = nd.y();
        Float size = nd.getSize();
        String color = getColor(nd.r(), nd.g(), nd.b());
        if (id == null) { //Assign a number as id if no id was set
            id = Integer.toString(node.getId());
        }

        nodemap.put("id", id);
        // The label key is left out rather than stored as null, so readers must test for its
        // presence.
        if (label != null) {
            nodemap.put("label", label);
        }
        nodemap.put("x", x);
        nodemap.put("y", y);
        nodemap.put("size", size);
        nodemap.put("color", color);
        nodeList.add(nodemap);
    }

    private void appendEdge(Edge edge) {
        Map<String, Object> edgemap = new HashMap<String, Object>();
        EdgeData ed = edge.getEdgeData();
        NodeData source = ed.getSource();
        NodeData target = ed.getTarget();
        Float weight = ed.getSize(); //For edge size
        String label = ed.getLabel();
        String color = getColor(ed.r(), ed.g(), ed.b());
        String id = ed.getId();
        // Uses the same numeric-id fallback as appendNode, so edge endpoints match the id stored
        // for each node.
        edgemap.put("source", source.getId() != null ? source.getId() : Integer.toString(source.getNode().getId()));
        edgemap.put("target", target.getId() != null ? target.getId() : Integer.toString(target.getNode().getId()));
        edgemap.put("weight", weight);
        if (label != null) {
            edgemap.put("label", label);
        }
        // Unlike nodes, edges without an id get no fallback and simply carry no id key.
        if (id != null) {
            edgemap.put("id", id);
        }
        edgemap.put("color", color);
        edgeList.add(edgemap);
    }

    /**
     * Copies the list and each map but not the values, which are Strings and Floats and so cannot
     * change.
     */
    private List<Map<String, Object>> copyList(List<Map<String, Object>> ls) {
        List<Map<String, Object>> lscopy = new ArrayList<>(ls.size());
        for (Map<String, Object> map : ls) {
            Map<String, Object> mapcopy = new HashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                mapcopy.put(entry.getKey(), entry.getValue());
            }
            lscopy.add(mapcopy);
        }
        return lscopy;
    }

    public List<Map<String, Object>> getNodeList() {
        return copyList(nodeList);
    }

    public List<Map<String, Object>> getEdgeList() {
        return copyList(edgeList);
    }

    //Getters and Setters
    public void setExportVisible(boolean expVis) {
        this.exportVisible = expVis;
    }

    public boolean isExportVisible() {
        return exportVisible;
    }

    @Override
    public void setWorkspace(Workspace wrkspc) {
        this.workspace = wrkspc;
    }

    @Override
    public Workspace getWorkspace() {
        return workspace;
    }

    @Override
    public boolean cancel() {
        // The flag is never reset, so every later execute stops before its first element and
        // returns false.
        cancel = true;
        return cancel;
    }

    @Override
    public void setProgressTicket(ProgressTicket pt) {
        this.progress = pt;
    }
}
