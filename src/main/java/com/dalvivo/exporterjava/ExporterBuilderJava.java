/*
 * Registered as a Gephi ExporterBuilder service, it hands out a new ExporterJava on each build
 * request and reports its name as Java.
 */
package com.dalvivo.exporterjava;

import org.gephi.io.exporter.spi.ExporterBuilder;
import org.gephi.io.exporter.spi.GraphExporter;
import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = ExporterBuilder.class)
public class ExporterBuilderJava implements ExporterBuilder {

    @Override
    public GraphExporter buildExporter() {
        return new ExporterJava();
    }

    @Override
    public String getName() {
        return "Java";
    }

}
