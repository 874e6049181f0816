// Stand-in for Gephi 0.8's API.
package org.gephi.io.exporter.spi;

public interface ExporterBuilder {

    GraphExporter buildExporter();

    String getName();
}
