// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

import java.util.List;

public class Graph {

    private final List<Node> nodes;
    private final List<Edge> edges;

    public Graph(List<Node> nodes, List<Edge> edges) {
        this.nodes = nodes;
        this.edges = edges;
    }

    public int getNodeCount() { return nodes.size(); }

    public int getEdgeCount() { return edges.size(); }

    public Iterable<Node> getNodes() { return nodes; }

    public Iterable<Edge> getEdges() { return edges; }
}
