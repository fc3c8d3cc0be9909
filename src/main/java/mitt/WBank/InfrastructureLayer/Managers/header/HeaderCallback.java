/*
 * Receives the header pairs an updater has built, each with the value first and the name second.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StringPair;

public interface HeaderCallback {
    public void onHeadersReady(List<StringPair> headers);
}
