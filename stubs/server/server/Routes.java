// Stand-in server: the list of route parts.
package server;

/**
 * Route list: each part of the app has its own route class, registered here.
 */
public final class Routes {
    /** One part's routes. */
    public interface Part {
        void register(Router router, Store store);
    }

    private Routes() {
    }

    static void registerAll(Router router, Store store) {
        Part[] parts = {
                new UserRoutes(),
                new StartRoutes(),
                new HomeRoutes(),
                new CartRoutes(),
                new MyRoutes(),
                new CommunityRoutes(),
                new BrowseRoutes(),
                new MessageRoutes(),
                new OrderRoutes(),
                new AccountRoutes(),
                new ShopServiceRoutes(),
                new AssetRoutes(),
                new ShopRoutes(),
                new VehicleRoutes(),
                new SellerRoutes(),
                new MonthIdleRoutes(),
        };
        for (Part part : parts) {
            part.register(router, store);
        }
    }
}
