// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

public class NodeData extends ElementData {

    private final float x, y;
    Node node;

    public NodeData(String id, String label, float x, float y, float size, float r, float g, float b) {
        super(id, label, size, r, g, b);
        this.x = x;
        this.y = y;
    }

    public float x() { return x; }

    public float y() { return y; }

    public Node getNode() { return node; }
}
