// Stand-in for the maker's billing library (io.sad.monster): not the real library, nothing is ever bought.
package io.sad.monster.callback;

public interface PurchaseListioner {
    void onProductPurchased(String productId, String transactionDetails);

    void displayErrorMessage(String errorMsg);

    void onUserCancelBilling();
}
