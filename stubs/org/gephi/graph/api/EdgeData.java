// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

public class EdgeData extends ElementData {

    private final NodeData source, target;

    public EdgeData(String id, String label, NodeData source, NodeData target, float size, float r, float g, float b) {
        super(id, label, size, r, g, b);
        this.source = source;
        this.target = target;
    }

    public NodeData getSource() { return source; }

    public NodeData getTarget() { return target; }
}
