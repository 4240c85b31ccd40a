/*
 * Probes the billing service for the highest API level it accepts for subscriptions and for in-app
 * items, stores capability flags on the client, and moves the client to state 2 on success or 0 on
 * failure. State and the service reference are read under the client's lock, and the task returns
 * early if state is 3 at the start or just before marking success. Failures are mapped to an error
 * code that only reaches the logs, while the connection is told either b_2.h for success or b_2.a
 * for any failure. A missing service reports b_2.i at once.
 */
package billing;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.T2_2;
import com.google.android.gms.internal.play_billing.d_2;
import com.google.android.gms.internal.play_billing.k0_2;
import com.google.android.gms.internal.play_billing.m1_2;
import com.google.android.gms.internal.play_billing.s2_2;
import com.google.android.gms.internal.play_billing.u2_2;

import java.util.concurrent.Callable;

public final class SupportCheckTask implements Callable {
   public final BillingClientHolder connection;

   public SupportCheckTask(BillingClientHolder billingClientHolder) {
      this.connection = billingClientHolder;
   }

   public final Object call() {
      int previousState;
      // State 3 ends the task with no logging or result; previousState later decides which logging
      // path runs.
      synchronized (this.connection.client.lock) {
         if (this.connection.client.state == 3) {
            return null;
         }
         previousState = this.connection.client.state;
      }
      Bundle extras = null;
      if (!TextUtils.isEmpty(null)) {
         extras = new Bundle();
         extras.putString("accountName", null);
         k0_2.b(extras, this.connection.client.clientInfo, this.connection.client.clientExtra);
      }

      int responseCode;
      int errorCode;
      // 0 if the client was in state 1 before the check, otherwise 1
      int reconnectFlag;
      String errorDetails;
      // Labeled block lets the probe path break out to the shared logging and notification below,
      // while the null-service path returns directly.
      check: {
         try {
            d_2 service;
            // The reference is copied under the lock and used outside it, so the service calls do
            // not hold the lock.
            synchronized (this.connection.client.lock) {
               service = this.connection.client.service;
            }

            if (service != null) {
               String packageName = this.connection.client.context.getPackageName();
               responseCode = 3;

               int subsLevel = 0;
               // Probes from 23 down to 3 and stops at the first response of 0, so subsLevel is
               // the highest accepted level, or stays 0 if none is. Example: levels 23 to 18
               // refused and 17 accepted gives subsLevel 17 after six refused calls.
               for (int i = 23; i >= 3; i--) {
                  if (extras == null) {
                     responseCode = service.G(i, packageName, "subs");
                  } else {
                     responseCode = service.U0(i, packageName, "subs", extras);
                  }

                  if (responseCode == 0) {
                     subsLevel = i;
                     k0_2.f("BillingClient", "highestLevelSupportedForSubs: " + i);
                     break;
                  }
               }

               // subsLevel is either 0 or within 3..23, so this is just whether any level answered
               // 0.
               this.connection.client.subscriptionsSupported = subsLevel >= 3;
               if (subsLevel < 3) {
                  k0_2.f("BillingClient", "In-app billing API does not support subscription on this device.");
                  errorCode = 9;
               } else {
                  errorCode = 1;
               }

               // Same descending probe for in-app items; the field is written only when a level
               // answers 0, and the last responseCode decides success below.
               for (int i = 23; i >= 3; i--) {
                  if (extras == null) {
                     responseCode = service.G(i, packageName, "inapp");
                  } else {
                     responseCode = service.U0(i, packageName, "inapp", extras);
                  }

                  if (responseCode == 0) {
                     this.connection.client.highestInAppLevel = i;
                     k0_2.f("BillingClient", "mHighestLevelSupportedForInApp: " + i);
                     break;
                  }
               }

               // Each flag compares the highest in-app level with its threshold; level 17, for
               // example, sets the 17, 16, 15, 14, 9 and 6 flags and clears 21, 20 and 19.
               this.connection.client.apiLevel21Supported = this.connection.client.highestInAppLevel >= 21;
               this.connection.client.apiLevel20Supported = this.connection.client.highestInAppLevel >= 20;
               this.connection.client.apiLevel19Supported = this.connection.client.highestInAppLevel >= 19;
               this.connection.client.apiLevel17Supported = this.connection.client.highestInAppLevel >= 17;
               this.connection.client.apiLevel16Supported = this.connection.client.highestInAppLevel >= 16;
               this.connection.client.apiLevel15Supported = this.connection.client.highestInAppLevel >= 15;
               this.connection.client.apiLevel14Supported = this.connection.client.highestInAppLevel >= 14;
               this.connection.client.apiLevel9Supported = this.connection.client.highestInAppLevel >= 9;
               this.connection.client.apiLevel6Supported = this.connection.client.highestInAppLevel >= 6;
               // Overrides the 9 or 1 from the subscription check; it only matters when the final
               // responseCode is nonzero.
               if (this.connection.client.highestInAppLevel < 3) {
                  k0_2.g("BillingClient", "In-app billing API version 3 is not supported on this device.");
                  errorCode = 36;
               }

               // Success depends on the in-app probe alone; subscription support only changes
               // flags and the error code.
               if (responseCode == 0) {
                  ConnectionStateListener stateListener;
                  // State is checked again because it may have become 3 during the service calls;
                  // setting state 2 and reading the listener in one locked block keeps them
                  // consistent.
                  synchronized (this.connection.client.lock) {
                     if (this.connection.client.state == 3) {
                        return null;
                     }
                     reconnectFlag = previousState == 1 ? 0 : 1;
                     this.connection.client.setState(2);
                     stateListener = this.connection.client.stateListener;
                  }

                  // Called outside the lock, with whether level 21 is supported.
                  if (stateListener != null) {
                     stateListener.onSetupFinished(this.connection.client.apiLevel21Supported);
                  }
               } else {
                  reconnectFlag = previousState == 1 ? 0 : 1;
                  this.connection.client.setState(0);
               }
               errorDetails = null;
            } else {
               // No bound service: reset to state 0, record code 119 and report b_2.i directly,
               // skipping the shared logging below.
               this.connection.client.setState(0);
               BillingClientImpl billingClientImpl = this.connection.client;
               com.android.billingclient.api.a_2 billingResult = b_2.i;
               billingClientImpl.logFailure(119, 6, billingResult);
               this.connection.notifyResult(billingResult);
               return null;
            }
            break check;
         } catch (Exception e) {
            reconnectFlag = previousState == 1 ? 0 : 1;
            k0_2.h("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
            // DeadObjectException is a RemoteException, so it must be tested first to get its own
            // code.
            if (e instanceof DeadObjectException) {
               errorCode = 101;
            } else if (e instanceof RemoteException) {
               errorCode = 100;
            } else if (e instanceof SecurityException) {
               errorCode = 102;
            } else {
               errorCode = 42;
            }

            // Only the catch-all code 42 carries exception details into the log entry.
            if (errorCode == 42) {
               errorDetails = BillingLogs.exceptionDetails(e);
            } else {
               errorDetails = null;
            }

            this.connection.client.setState(0);
            // Forces the failure branch below.
            responseCode = 6;
         }
      }

      if (responseCode == 0) {
         try {
            // Flag 0 uses the client's own log helpers; flag 1 builds the entry by hand and sends
            // it through the client's ClearcutLogger.
            if (1 != reconnectFlag) {
               BillingClientImpl billingClientImpl = this.connection.client;

               // Logging failures are caught here and again outside, so notifyResult below always
               // runs.
               try {
                  billingClientImpl.logEvent(BillingLogs.successEntry(6));
               } catch (Throwable e) {
                  k0_2.h("BillingClient", "Unable to log.", e);
               }
            } else {
               ClearcutLogger clearcutLogger = this.connection.client.logger;
               // Builds a u2_2 result with code 0, wraps it in a T2_2 entry and logs it; each
               // write to a builder's b field follows a g() call.
               m1_2 entryBuilder = T2_2.t();
               m1_2 resultBuilder = u2_2.w();
               resultBuilder.g();
               u2_2.u((u2_2)resultBuilder.b, 0);
               entryBuilder.g();
               T2_2.s((T2_2)entryBuilder.b, (u2_2)resultBuilder.c());
               clearcutLogger.log((T2_2)entryBuilder.c());
            }
         } catch (Throwable e) {
            k0_2.h("BillingClient", "Unable to log.", e);
         }

         // Reported whichever logging path ran or failed.
         this.connection.notifyResult(b_2.h);
      } else {
         // Every failure reports b_2.a whatever the errorCode; errorCode and errorDetails only
         // reach the logs.
         com.android.billingclient.api.a_2 billingResult = b_2.a;

         try {
            if (1 != reconnectFlag) {
               BillingClientImpl billingClientImpl = this.connection.client;
               billingClientImpl.logFailureDetails(errorCode, 6, billingResult, errorDetails);
            } else {
               // Entry carries b_2.a's code and message, the errorCode, and the exception details
               // only when present.
               s2_2 resultBuilder = u2_2.w();
               int resultCode = billingResult.a;
               resultBuilder.g();
               u2_2.u((u2_2)resultBuilder.b, resultCode);
               String debugMessage = billingResult.b;
               resultBuilder.g();
               u2_2.t((u2_2)resultBuilder.b, debugMessage);
               resultBuilder.k(errorCode);
               if (errorDetails != null) {
                  resultBuilder.g();
                  u2_2.s((u2_2)resultBuilder.b, errorDetails);
               }

               ClearcutLogger clearcutLogger = this.connection.client.logger;
               m1_2 entryBuilder = T2_2.t();
               u2_2 result = (u2_2)resultBuilder.c();
               entryBuilder.g();
               T2_2.s((T2_2)entryBuilder.b, result);
               clearcutLogger.log((T2_2)entryBuilder.c());
            }
         } catch (Throwable e) {
            k0_2.h("BillingClient", "Unable to log.", e);
         }

         this.connection.notifyResult(b_2.a);
      }

      return null;
   }
}
