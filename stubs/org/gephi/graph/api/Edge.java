// Stand-in for Gephi 0.8's API.
package org.gephi.graph.api;

public interface Edge {

    EdgeData getEdgeData();
}
