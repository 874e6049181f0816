// Stand-in for Gephi 0.8's API.
package org.gephi.project.api;

import org.openide.util.Lookup;

public interface Workspace extends Lookup.Provider {
}
