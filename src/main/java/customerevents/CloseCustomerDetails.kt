package customerevents

/**
 * Posted by CustomerDetailViewModel when the new-ticket action finds no email to offer; the type
 * itself is the whole signal.
 */
class CloseCustomerDetails
