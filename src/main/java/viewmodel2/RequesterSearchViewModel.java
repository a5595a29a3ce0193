/*
 * Backs a requester picker. search sends a query to the client, turns each returned agent into a
 * ContactItem and posts the list to requesters, dropping any errors. On construction the model
 * subscribes to the client's canAddRequester and posts true to requesterEnabled only when the form
 * type is REQUESTER and permission is granted. selectRequester posts to selectedRequester. Every
 * subscription goes into one CompositeDisposable, which onCleared clears.
 */
package viewmodel2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;

import com.ralrolor.helpdesk.ui.common.customviews.formfields.AutoCompleteFormField;
import com.dorvalin.ralrolor.backend.Agent;
import com.dorvalin.ralrolor.backend.AgentListResponse;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.home.HomeController;

import java.util.ArrayList;
import java.util.List;

import app.settings.ContactItem;

import com.dorvalin.rx.scheduler.SchedulerProvider;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

public class RequesterSearchViewModel extends ViewModel {

  private final HomeController homeController;
  private final SchedulerProvider schedulerProvider;
  private MutableLiveData<List<ContactItem>> requesters;
  private MutableLiveData<ContactItem> selectedRequester;
  private MutableLiveData<Boolean> requesterEnabled;
  private final io.reactivex.disposables.CompositeDisposable disposables;
  private AutoCompleteFormField.AutoCompleteFormType formType;
  private final FdClient client;

  public RequesterSearchViewModel(HomeController homeController, SchedulerProvider schedulerProvider,
                                  EventBus eventBus,
                                  AutoCompleteFormField.AutoCompleteFormType formType, FdClient client) {
    this.homeController = homeController;
    this.schedulerProvider = schedulerProvider;
    this.requesters = new MutableLiveData<>();
    this.selectedRequester = new MutableLiveData<>();
    this.requesterEnabled = new MutableLiveData<>();
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    this.formType = formType;
    this.client = client;
    // Subscribing here starts the permission check as soon as the model is built, before any view
    // observes requesterEnabled, and LiveData keeps the latest value for later observers.
    observeRequesterPermission();
  }

  private void observeRequesterPermission() {
    disposables.add(
        client.canAddRequester()
            .map(this::isRequesterForm)
            .observeOn(schedulerProvider.resultScheduler())
            .subscribe(this::postRequesterEnabled)
    );
  }

  private Single<List<ContactItem>> mapResponseToRequesters(AgentListResponse agentListResponse) {
    // fromCallable defers building the list until subscription, so the mapping runs on the thread
    // the search emits on, and an exception inside it becomes an error signal that reaches
    // logError.
    return Single.fromCallable(() -> buildRequesterList(agentListResponse));
  }

  private ContactItem toRequester(Agent agent){
    // An empty avatar string becomes null, so consumers need to test only for null. The final
    // argument is true for every agent.
    return new ContactItem(agent.getName(),agent.getEmail(),agent.getId(),
        (agent.getAvatar() == null || agent.getAvatar().isEmpty())? null: agent.getAvatar(),
        agent.getDetails(),true);
  }

  private List<ContactItem> buildRequesterList(AgentListResponse agentListResponse){
    List<ContactItem> requester = new ArrayList<>();
    for (Agent agent : agentListResponse.getAgents()) {
      requester.add(toRequester(agent));
    }
    return requester;
  }

  private Boolean isRequesterForm(Boolean permission){
    // Putting the constant first in equals keeps a null formType from throwing. The result is true
    // only for the REQUESTER type with permission true; for example, REQUESTER with false gives
    // false.
    return AutoCompleteFormField.AutoCompleteFormType.REQUESTER.equals(formType) && permission;
  }

  private void postRequesterEnabled(Boolean enabled) {
    requesterEnabled.postValue(enabled);
  }

  public void clearSelectedRequester() {
    // Unlike selectRequester, this swaps the field instead of posting, so no observer is notified.
    // Observers of the old object keep its last value and must call the getter again to see the
    // new one.
    this.selectedRequester = new MutableLiveData<>();
  }

  public void selectRequester(ContactItem requester) {
    this.selectedRequester.postValue(requester);
  }

  public LiveData<Boolean> getRequesterEnabled() {
    return requesterEnabled;
  }

  public LiveData<List<ContactItem>> getRequesters() {
    return requesters;
  }

  public LiveData<ContactItem> getSelectedRequester() {
    return selectedRequester;
  }

  public void search(String query) {
    // Each call adds a new subscription and earlier searches are not cancelled, so results post in
    // completion order and the last search to finish wins.
    disposables.add(client
        .searchRequesters(query)
        .flatMap(this::mapResponseToRequesters)
        .observeOn(schedulerProvider.resultScheduler())
        .subscribe(requesters::postValue, RequesterSearchViewModel::logError));
  }

  private static void logError(Throwable throwable) {
    // Search errors are ignored.
  }

  @Override
  protected void onCleared() {
    // clear disposes every subscription, so no further post reaches the LiveData after the model
    // is gone, while the container itself stays usable.
    disposables.clear();
    super.onCleared();
  }

  public static class RequesterSearchViewModelFactory implements ViewModelProvider.Factory {

    private final HomeController homeController;
    private final SchedulerProvider schedulerProvider;
    private final EventBus eventBus;
    private final AutoCompleteFormField.AutoCompleteFormType formType;
    private final FdClient client;

    public RequesterSearchViewModelFactory(HomeController homeController,
                                           SchedulerProvider schedulerProvider,
                                           EventBus eventBus,
                                           AutoCompleteFormField.AutoCompleteFormType formType,
                                           FdClient client) {
      this.homeController = homeController;
      this.schedulerProvider = schedulerProvider;
      this.eventBus = eventBus;
      this.formType = formType;
      this.client = client;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      // Accepts RequesterSearchViewModel or a supertype, and each call builds a new model from the
      // stored dependencies, including the form type.
      if (!modelClass.isAssignableFrom(RequesterSearchViewModel.class)) {
        throw new IllegalArgumentException("Unknown class name");
      }
      return (T) new RequesterSearchViewModel(homeController, schedulerProvider, eventBus, formType, client);
    }
  }
}
