// Stand-in for Gephi 0.8's API.
package org.gephi.utils.longtask.spi;

import org.gephi.utils.progress.ProgressTicket;

public interface LongTask {

    boolean cancel();

    void setProgressTicket(ProgressTicket progressTicket);
}
