// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

public class Node {

    private final int id;
    private final NodeData nodeData;

    public Node(int id, NodeData nodeData) {
        this.id = id;
        this.nodeData = nodeData;
        // Unlike Gephi, where nodes come from the graph factory, this constructor also sets the
        // back-link that NodeData.getNode() returns.
        nodeData.node = this;
    }

    public int getId() { return id; }

    public NodeData getNodeData() { return nodeData; }
}
