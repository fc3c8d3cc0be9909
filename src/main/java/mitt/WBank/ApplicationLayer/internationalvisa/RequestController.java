/*
 * Interface for starting a receipt-method request load and attaching its view.
 */
package mitt.WBank.ApplicationLayer.internationalvisa;

public interface RequestController {
    void start();
    void attachView(RequestView presenter);
}
