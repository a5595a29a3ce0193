/*
 * Wraps callback calls on Fdclient in RxJava Single and Completable sources for customer lists,
 * filter views, search, customer tickets and customer forms. Each read passes a ByteResponder that
 * decodes the returned bytes with a generated ADAPTER. It emits the message on success. It emits
 * an error when the bytes are null or decoding throws IOException, while failures reported by the
 * client go through SingleErrorResponder or CompletableErrorResponder. The form-fetching methods
 * store the fetched form_id in latestFormId, and createCustomer, editCustomer and addRequester put
 * that id into the Form they encode, so a form fetch must succeed before a submit for the submit
 * to carry the matching id.
 */
package com.dorvalin.ralrolor.backend.customer.controller.impl

import com.dorvalin.backend.domain.fdclient.ByteResponder
import com.dorvalin.backend.domain.fdclient.Fdclient
import com.dorvalin.ralrolor.backend.common.CompletableErrorResponder
import com.dorvalin.ralrolor.backend.common.SingleErrorResponder
import com.bralelio.errors.FdBackendException
import com.dorvalin.ralrolor.backend.customer.controller.CustomerController
import com.dorvalin.ralrolor.backend.customer.model.Customer
import com.dorvalin.ralrolor.backend.customer.model.CustomerDetail
import com.dorvalin.ralrolor.backend.customer.model.CustomerList
import com.dorvalin.ralrolor.backend.form.model.Form
import com.dorvalin.ralrolor.backend.form.model.FormField
import com.dorvalin.ralrolor.backend.ticket.model.Requester
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterView
import com.dorvalin.ralrolor.backend.ticket.model.TicketFilterViews
import com.dorvalin.ralrolor.backend.ticket.model.TicketListResponse
import com.dorvalin.ralrolor.backend.ticket.model.ViewType

import io.reactivex.Completable
import io.reactivex.Single

import java.io.IOException

/**
 * Every body runs inside Single.create or Completable.create, so no client call is made until the
 * returned source is subscribed, and it is made again on each subscription.
 */
class CustomerControllerImpl : CustomerController {
    /**
     * Starts null and is overwritten by whichever of the four form fetches succeeds last, whatever
     * kind of form that was; a submit before any fetch encodes a Form with a null id.
     */
    private var latestFormId: String? = null

    /**
     * The page number and a fixed page size of 30 are both sent as strings, so page 2 goes out as
     * "2" and "30".
     */
    override fun getCustomerList(pageNumber: Int) =
            Single.create<CustomerList> { subscriber ->
                Fdclient.getCustomerList(pageNumber.toString(), "30", ByteResponder {
                    // The let block always ends in a Unit call, never null, so the elvis branch
                    // fires only when the response bytes themselves are null.
                    it?.let {
                        // The IOException is turned into null so that a decode failure and a null
                        // result reach the same onError branch.
                        val customerList = try {
                            CustomerList.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (customerList != null) {
                            subscriber.onSuccess(customerList)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Builds a map from view type to the views of that type, rather than passing on the decoded
     * TicketFilterViews message.
     */
    override fun getCustomerViews() =
            Single.create<Map<ViewType, List<TicketFilterView>>> { subscriber ->
                Fdclient.getCustomerFilterViews(ByteResponder {
                    it?.let {
                        val views = try {
                            TicketFilterViews.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (views != null) {
                            val viewMap = mutableMapOf<ViewType, List<TicketFilterView>>()
                            // Groups are added in order, so a later group with the same key
                            // replaces an earlier one; a group whose viewType is null is stored
                            // under DEFAULT and can replace an explicit DEFAULT group, or be
                            // replaced by it.
                            views.viewGroup.forEach { viewGroup ->
                                val key = viewGroup.viewType ?: ViewType.DEFAULT
                                viewMap[key] = viewGroup.views
                            }
                            subscriber.onSuccess(viewMap)
                        } else {
                            // Here a decode failure emits a plain RuntimeException, while a null
                            // response still emits FdBackendException.
                            subscriber.onError(RuntimeException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Fetches the one stored customer filter view and emits it unchanged.
     */
    override fun getSelectedView() =
            Single.create<TicketFilterView> { subscriber ->
                Fdclient.getSelectedCustomerFilterView(ByteResponder {
                    it?.let {
                        val view = try {
                            TicketFilterView.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (view != null) {
                            subscriber.onSuccess(view)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * The id is passed to the client as given, including null.
     */
    override fun setSelectedView(id: String?) =
            Completable.create { subscriber ->
                Fdclient.setSelectedCustomerFilterView(id, ByteResponder {
                    // Completes as soon as the success responder runs and ignores the bytes, so
                    // even a null body counts as success.
                    subscriber.onComplete()
                }, CompletableErrorResponder(subscriber))
            }

    /**
     * The page number is widened to Long for this client call, and no page size is sent, unlike
     * getCustomerList.
     */
    override fun search(searchTerm: String, pageNumber: Int) =
            Single.create<CustomerList> { subscriber ->
                Fdclient.searchCustomers(searchTerm, pageNumber.toLong(), ByteResponder {
                    it?.let {
                        val customerList = try {
                            CustomerList.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (customerList != null) {
                            subscriber.onSuccess(customerList)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * The activity string is sent as given with the customer id, and the decoded
     * TicketListResponse is emitted whole.
     */
    override fun getTicketsForCustomer(id: String, activity: String) =
            Single.create<TicketListResponse> { subscriber ->
                Fdclient.getCustomerTickets(id, activity, ByteResponder {
                    it?.let {
                        val response = try {
                            TicketListResponse.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (response != null) {
                            subscriber.onSuccess(response)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Fetches a customer's profile form, which arrives inside a CustomerDetail.
     */
    override fun getCustomerProfileForm(id: String) =
            Single.create<CustomerDetail> { subscriber ->
                Fdclient.getCustomerFields(id, ByteResponder {
                    it?.let {
                        val customerDetail = try {
                            CustomerDetail.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (customerDetail != null) {
                            // The id comes from the nested form, so a later createCustomer,
                            // editCustomer or addRequester reuses this profile form's id.
                            latestFormId = customerDetail.form.form_id
                            subscriber.onSuccess(customerDetail)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Fetches the empty form for creating a customer and records its form_id for createCustomer.
     */
    override fun getCustomerCreateForm() =
            Single.create<Form> { subscriber ->
                Fdclient.getCreateCustomerFields(ByteResponder {
                    it?.let {
                        val form = try {
                            Form.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (form != null) {
                            latestFormId = form.form_id
                            subscriber.onSuccess(form)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * latestFormId is read when the create lambda runs, on subscription, so a form fetch that
     * finishes between building this Single and subscribing to it decides the id that is sent.
     */
    override fun createCustomer(formFields: List<FormField>) =
            Single.create<Customer> { subscriber ->
                val formData = Form(latestFormId, formFields, true)
                // The form is encoded with the same generated adapter that decodes fetched forms,
                // and the bytes go to the client as the request body.
                val formBuffer = Form.ADAPTER.encode(formData)
                Fdclient.createCustomer(formBuffer, ByteResponder { data ->
                    data?.let {
                        val customer = try {
                            Customer.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (customer != null) {
                            subscriber.onSuccess(customer)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Fetches the edit form for one customer and records its id for editCustomer.
     */
    override fun getCustomerEditForm(id: String) =
            Single.create<Form> { subscriber ->
                Fdclient.getCustomerEditFields(id, ByteResponder {
                    it?.let {
                        val form = try {
                            Form.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (form != null) {
                            latestFormId = form.form_id
                            subscriber.onSuccess(form)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Uses the shared latestFormId like createCustomer and sends both the contact id and the
     * company id with the encoded fields.
     */
    override fun editCustomer(formFields: List<FormField>, contactId: String, companyId: String) =
            Completable.create { subscriber ->
                val formData = Form(latestFormId, formFields, true)
                val formBuffer = Form.ADAPTER.encode(formData)
                Fdclient.updateCustomerFields(contactId, companyId, formBuffer, ByteResponder { data ->
                    data?.let {
                        // The response is only checked for null and is never decoded, so any
                        // non-null body completes the source.
                        subscriber.onComplete()
                    } ?: subscriber.onError(FdBackendException())
                }, CompletableErrorResponder(subscriber))
            }

    /**
     * This fetch also overwrites latestFormId, so fetching a requester form after a customer form
     * changes the id a later createCustomer or editCustomer would send.
     */
    override fun getAddRequesterForm() =
            Single.create<Form> { subscriber ->
                Fdclient.getAddRequesterForm(ByteResponder {
                    it?.let {
                        val form = try {
                            Form.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (form != null) {
                            latestFormId = form.form_id
                            subscriber.onSuccess(form)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }

    /**
     * Encodes the fields with the latest form id and emits the Requester decoded from the
     * response; null or undecodable bytes emit FdBackendException.
     */
    override fun addRequester(formFields: List<FormField>) =
            Single.create<Requester> { subscriber ->
                val formData = Form(latestFormId, formFields, true)
                val formBuffer = Form.ADAPTER.encode(formData)
                Fdclient.addRequester(formBuffer, ByteResponder { buffer ->
                    buffer?.let {
                        val requesterData = try {
                            Requester.ADAPTER.decode(it)
                        } catch (e: IOException) {
                            null
                        }
                        if (requesterData != null) {
                            subscriber.onSuccess(requesterData)
                        } else {
                            subscriber.onError(FdBackendException())
                        }
                    } ?: subscriber.onError(FdBackendException())
                }, SingleErrorResponder(subscriber))
            }
}
