// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

public abstract class ElementData {

    private final String id;
    private final String label;
    private final float size, r, g, b;

    protected ElementData(String id, String label, float size, float r, float g, float b) {
        this.id = id;
        this.label = label;
        this.size = size;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public String getId() { return id; }

    public String getLabel() { return label; }

    public float getSize() { return size; }

    public float r() { return r; }

    public float g() { return g; }

    public float b() { return b; }
}
