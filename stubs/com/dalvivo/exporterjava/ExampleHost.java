// Stand-in for the Gephi 0.8 host.
package com.dalvivo.exporterjava;

import java.util.Arrays;

import org.gephi.graph.api.EdgeData;
import org.gephi.graph.api.Graph;
import org.gephi.graph.api.GraphModel;
import org.gephi.graph.api.Node;
import org.gephi.graph.api.NodeData;
import org.gephi.io.exporter.spi.ExporterBuilder;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class ExampleHost {

    public static void main(String[] args) {
        NodeData a = new NodeData("a", "Ann", 0, 0, 10, 1, 0.5f, 0);
        NodeData b = new NodeData("b", "Bob", 50, 20, 5, 0, 0, 1);
        NodeData c = new NodeData(null, null, -30, 40, 2, 0, 1, 0);
        Graph graph = new Graph(Arrays.asList(new Node(1, a), new Node(2, b), new Node(3, c)), Arrays.asList(
                () -> new EdgeData("ab", "knows", a, b, 1.5f, 0, 0, 0), () -> new EdgeData(null, null, b, c, 1, 1, 0, 0)));
        for (ExporterBuilder builder : Lookup.getDefault().lookupAll(ExporterBuilder.class)) {
            if (builder.getName().equals("Java")) {
                ExporterJava exporter = (ExporterJava) builder.buildExporter();
                exporter.setWorkspace(() -> Lookups.singleton(new GraphModel(graph, graph)));
                System.out.println("execute: " + exporter.execute());
                exporter.getNodeList().forEach(System.out::println);
                exporter.getEdgeList().forEach(System.out::println);
            }
        }
    }
}
