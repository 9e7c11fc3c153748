package com.dalnotec.goupiloto.base

/**
 * The strings the app and the backend exchange and compare, each under one name. Groups:
 * - trip (request) status, as the backend sends it in request_status and the trip's status, plus
 *   the app's own screen states (Empty: no trip; Edit, CreditSMS, CorporateReceipt);
 * - the driver's service status (service_status): Offline, Riding;
 * - the state of a push notification;
 * - payment modes of a trip (payment_mode) and the update-payment statuses Carde and Cashe;
 * - the origin of a request, and the label shown for each kind of origin;
 * - others: the PATCH form-method flag, the service type without the cheaper tariff.
 */
enum class Constants(val value: String) {
    // Trip status
    Empty(""),
    /**
     * Compare incoming strings with value, never with the name: several differ, such as PickedUp
     * for PICKEDUP.
     */
    Searching("SEARCHING"),
    Accepted("ACCEPTED"),
    Started("STARTED"),
    Arrived("ARRIVED"),
    PickedUp("PICKEDUP"),
    Dropped("DROPPED"),
    Completed("COMPLETED"),
    VInstitution("VINSTITUTION"),
    CorporateReceipt("CORPORATE_RECEIPT"),
    CreditSMS("CREDIT_SMS"),
    Edit("EDIT"),

    // Service status of the driver
    Offline("offline"),
    /**
     * Lower case, unlike most values; comparisons must use exactly this case.
     */
    Riding("riding"),

    // Push notification state
    Bid("BID"),
    Scheduled("SCHEDULED"),
    UpdateUi("UPDATE_UI"),
    UpdateTrip("UPDATE_TRIP"),
    UpdateLocationState("UPDATE_LOCATION"),
    PaymentInProcess("PAYMENT_IN_PROCESS"),
    PaidTrip("PAID_TRIP"),
    UnpaidTrip("UNPAID_TRIP"),
    Chat("CHAT"),
    Cancel("CANCELLED"),
    GoOffline("GO_OFFLINE"),

    // Payment mode
    Cash("CASH"),
    Card("CARD"),
    Cashe("CASHE"),
    Carde("CARDE"),
    NoPayment("NO_PAYMENT"),
    PaymentDigital("DIGITAL"),
    VInstitutionInvoice("VINSTITUTION_INVOICE"),

    // Origin of a request and its label
    AppAndroid("APP_ANDROID"),
    AppClient("APP_CLIENT"),
    /**
     * ClientAppSet and CallTackerSet are labels for display, with spaces and mixed case, not
     * values sent on the wire.
     */
    ClientAppSet("App Cliente"),
    CallTackerSet("Call Center"),

    Patch("PATCH"),
    Blanco("Blanco")
}
