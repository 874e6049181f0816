// Stand-in for Gephi 0.8's API.
package org.gephi.utils.progress;

public class Progress {

    public static void start(ProgressTicket ticket, int workunits) {
        if (ticket != null) {
            ticket.start(workunits);
        }
    }

    public static void progress(ProgressTicket ticket) {
        if (ticket != null) {
            ticket.progress();
        }
    }

    public static void finish(ProgressTicket ticket) {
        if (ticket != null) {
            ticket.finish();
        }
    }
}
