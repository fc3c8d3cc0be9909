/*
 * Binds a PackageListView to whichever package presenter is in use.
 */
package mitt.WBank.ApplicationLayer.packagelist;

public interface PackageListBinder {

    void attachView(PackageListView view);
}
