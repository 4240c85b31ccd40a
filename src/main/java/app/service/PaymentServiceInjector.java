/*
 * Injection contract that PaymentServiceBase casts its generated Hilt component to.
 */
package app.service;

import com.gardenor.app.domain.services.PaymentService;

public interface PaymentServiceInjector {
    void injectPaymentService(PaymentService paymentService);
}
