/*
 * Creates a fresh RechargeHandler for each call from the retrier and Context it is given, and
 * exposes it only as a RechargeController.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.features.customer.recharge.RechargeHandler;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Module that provides the recharge controller.
 */
public class SyncModule {
    RechargeController provideSyncService(DelayedRetrier appEnvironment, Context context) {
        return new RechargeHandler(appEnvironment, context);
    }
}
