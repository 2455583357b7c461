// Stand-in for Google Play Billing (com.android.billingclient): not the real library; a product as a store lists it.
package com.android.billingclient.api;

public class ProductDetails {
    private final String name;
    private final String description;
    private final String productType;
    private final String formattedPrice;

    public ProductDetails(String name, String description, String productType, String formattedPrice) {
        this.name = name;
        this.description = description;
        this.productType = productType;
        this.formattedPrice = formattedPrice;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getProductType() {
        return productType;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
