// Stand-in for Gephi 0.8's API.
package org.gephi.utils.progress;

public interface ProgressTicket {

    void start(int workunits);

    void progress();

    void finish();
}
