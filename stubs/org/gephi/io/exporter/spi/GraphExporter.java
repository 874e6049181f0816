// Stand-in for Gephi 0.8's API.
package org.gephi.io.exporter.spi;

import org.gephi.project.api.Workspace;

public interface GraphExporter {

    boolean execute();

    void setWorkspace(Workspace workspace);

    Workspace getWorkspace();

    void setExportVisible(boolean exportVisible);

    boolean isExportVisible();
}
