// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

public class GraphModel {

    private final Graph graph;
    private final Graph graphVisible;

    public GraphModel(Graph graph, Graph graphVisible) {
        this.graph = graph;
        this.graphVisible = graphVisible;
    }

    public Graph getGraph() { return graph; }

    /**
     * Returns the Graph given to the constructor, not a view kept in step with Gephi's visible
     * view.
     */
    public Graph getGraphVisible() { return graphVisible; }
}
