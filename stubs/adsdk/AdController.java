// Stands in for the ads SDK's ad controller.
package adsdk;

public interface AdController {
    void update();
}
