/*
 * Source of request headers: register the callback first, then fetchHeaders delivers the headers
 * to it.
 */
package mitt.WBank.InfrastructureLayer.Managers.header;

public interface HeaderUpdater {
    public void setCallback(HeaderCallback cb);
    public void fetchHeaders();
}
