#!/usr/bin/env python3
"""names-own: point imports of the project's own classes at one FQN each (see /work/tools/fqn-choices.tsv).

Usage: names-own-imports.py <tree root>   (the directory holding src/main/java)
Rewrites import lines in place under src/main/java: one import line stays one line, no line is
added, removed or moved. Idempotent: a second run changes nothing. Prints the files it changed.
"""
import os
import re
import sys

# import as written (class FQN) -> chosen FQN. A longer import (nested class, static member) keeps its tail.
MAP = {
    'adapters.AttachmentAdapter': 'app.attachments.ui.AttachmentAdapter',
    'adapters.ImageViewBindings': 'com.ralrolor.helpdesk.ui.common.bindings.ImageViewBindings',
    'analytics.Analytics': 'app.analytics.Analytics',
    'app.agent.CurrentAgentViewModel': 'agent.CurrentAgentViewModel',
    'app.attachments.AttachmentAdapter': 'app.attachments.ui.AttachmentAdapter',
    'app.bindingadapters.VisibilityBindings': 'app.bindings.VisibilityBindings',
    'app.bus.AppEventBus': 'bus.AppEventBus',
    'app.clicks.ClickHandler': 'app.callback.ClickHandler',
    'app.customer.events.OpenTicketCreatePage': 'com.ralrolor.helpdesk.presentation.customer.OpenTicketCreatePage',
    'app.generated.callback.ClickHandler': 'app.callback.ClickHandler',
    'app.listeners.ClickHandler': 'app.callback.ClickHandler',
    'app.logging.Logger': 'logging.Logger',
    'app.mapper.FeedbackModel': 'app.feedback.FeedbackModel',
    'app.model.TopBarContent': 'com.dorvalin.form.components.multiselectbottomsheet.TopBarContent',
    'app.pool.BitmapPool': 'bitmap.BitmapPool',
    'app.presenters.IntegerCallback': 'tasks.IntegerCallback',
    'app.presenters.LocatePresenter': 'tasks.LocatePresenter',
    'app.presenters.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'app.presenters.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'app.scheduler.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'app.schedulers.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'app.scheduling.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'app.scroll.EndlessScrollListener': 'com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener',
    'app.servicetask.IntegerCallback': 'tasks.IntegerCallback',
    'app.servicetask.LocatePresenter': 'tasks.LocatePresenter',
    'app.servicetask.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'app.servicetask.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'app.threads.MultiSelectItem': 'com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem',
    'app.ticket.state.ActivityTicketMergeSearchBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketMergeSearchBinding',
    'app.ticket.state.AttachmentPermissionEvent': 'events.AttachmentPermissionEvent',
    'app.ticket.state.OpenConversationReplyToForward': 'com.ralrolor.helpdesk.presentation.ticket.eventmessage.OpenConversationReplyToForward',
    'app.ui.navigateToMap': 'com.ralrolor.helpdesk.ui.servicetask.provider.navigateToMap',
    'app.util.ViewFinder': 'app.viewbinding.ViewFinder',
    'app.utils.Logger': 'logging.Logger',
    'app.viewmodel.CurrentAgentViewModel': 'agent.CurrentAgentViewModel',
    'app.views.ViewFinder': 'app.viewbinding.ViewFinder',
    'attachment.AttachmentAdapter': 'app.attachments.ui.AttachmentAdapter',
    'attachment.toAttachmentItems': 'attachment.list.toAttachmentItems',
    'attachmentdata.ActivityResultCallback': 'download.ActivityResultCallback',
    'attachmentlist.AttachmentList': 'app.attachment3.AttachmentList',
    'attachments.AttachmentAdapter': 'app.attachments.ui.AttachmentAdapter',
    'attachments.AttachmentList': 'app.attachment3.AttachmentList',
    'bindings.LayoutBindings': 'app.bindings.LayoutBindings',
    'bindings.VisibilityBindings': 'app.bindings.VisibilityBindings',
    'bindings.setAvatar': 'app.bindings.setAvatar',
    'bindings.setDateRange': 'app.bindings.setDateRange',
    'bindings.setStatusTag': 'app.bindings.setStatusTag',
    'bundleutil.FontLoader': 'app.fonts.FontLoader',
    'callback.ClickHandler': 'app.callback.ClickHandler',
    'callbacks.ActivityResultCallback': 'download.ActivityResultCallback',
    'callbacks.ResultCallback': 'callback.ResultCallback',
    'callbacks.ServiceTaskCallbacks': 'listeners.ServiceTaskCallbacks',
    'callbacks.Supplier': 'functions.Supplier',
    'com.dorvalin.editor.formattingOptions.EditorActions': 'com.ralrolor.helpdesk.ui.ticket.fragment.EditorActions',
    'com.dorvalin.freshid.utils.NoNetworkException': 'com.ralrolor.helpdesk.NoNetworkException',
    'com.ralrolor.attachment.common.util.AttachmentUtil': 'com.ralrolor.helpdesk.attachment.common.util.AttachmentUtil',
    'com.ralrolor.helpdesk.NetworkUtils': 'network.NetworkUtils',
    'com.ralrolor.helpdesk.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'com.ralrolor.helpdesk.components.choice.AbstractChoiceBottomSheet': 'com.dorvalin.ui.components.AbstractChoiceBottomSheet',
    'com.ralrolor.helpdesk.databinding.FormFieldDropDownBinding': 'app.databinding.FormFieldDropDownBinding',
    'com.ralrolor.helpdesk.databinding.FormFieldRadioButtonBinding': 'app.databinding.FormFieldRadioButtonBinding',
    'com.ralrolor.helpdesk.presentation.ticket.viewmodel.ShowUndoConfirmation': 'com.ralrolor.helpdesk.presentation.ticket.eventmessage.ShowUndoConfirmation',
    'com.ralrolor.helpdesk.ui.ProgressDialogController': 'com.ralrolor.helpdesk.ProgressDialogController',
    'com.ralrolor.helpdesk.ui.common.SimpleTextWatcher': 'com.dorvalin.ui.SimpleTextWatcher',
    'com.ralrolor.helpdesk.ui.common.customviews.EditableWebView': 'com.dorvalin.editor.EditableWebView',
    'com.ralrolor.helpdesk.ui.common.customviews.TouchyEditableWebView': 'com.dorvalin.editor.TouchyEditableWebView',
    'com.ralrolor.helpdesk.ui.common.utils.FDTypeFaceSpan': 'com.ralrolor.helpdesk.ui.common.bindings.FDTypeFaceSpan',
    'com.ralrolor.helpdesk.ui.mobileonboarding.OnboardingViewModel': 'com.ralrolor.helpdesk.presentation.mobileonboarding.OnboardingViewModel',
    'com.ralrolor.userpermission.RequestUserPermissionActivity': 'com.dorvalin.attachment.RequestUserPermissionActivity',
    'common.createMessageDialog': 'app.datetime.createMessageDialog',
    'common.getActionIconId': 'app.datetime.getActionIconId',
    'common.getActionLabel': 'app.datetime.getActionLabel',
    'common.getThreadActionIconId': 'app.datetime.getThreadActionIconId',
    'common.getThreadActionLabel': 'app.datetime.getThreadActionLabel',
    'common.getThreadTypeTitle': 'app.datetime.getThreadTypeTitle',
    'commondi.AttachmentModule': 'app.di2.AttachmentModule',
    'communication.ClientService': 'service.ClientService',
    'currentagent.CurrentAgentViewModel': 'agent.CurrentAgentViewModel',
    'databinding.AbstractFormBinding': 'app.databinding.AbstractFormBinding',
    'databinding.ActivityCompleteOnBoardStepsBinding': 'com.ralrolor.helpdesk.databinding.ActivityCompleteOnBoardStepsBinding',
    'databinding.ActivityConversationReplyToForwardBinding': 'com.ralrolor.helpdesk.databinding.ActivityConversationReplyToForwardBinding',
    'databinding.ActivityDeepLinkBinding': 'com.ralrolor.helpdesk.databinding.ActivityDeepLinkBinding',
    'databinding.ActivitySolutionArticleDetailBinding': 'com.ralrolor.helpdesk.databinding.ActivitySolutionArticleDetailBinding',
    'databinding.ActivitySolutionArticleSearchBinding': 'com.ralrolor.helpdesk.databinding.ActivitySolutionArticleSearchBinding',
    'databinding.ActivityTicketAddTimeEntryBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketAddTimeEntryBinding',
    'databinding.ActivityTicketDetailBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketDetailBinding',
    'databinding.ActivityTicketDueDateBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketDueDateBinding',
    'databinding.ActivityTicketMergeSearchBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketMergeSearchBinding',
    'databinding.ActivityTicketResponseBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketResponseBinding',
    'databinding.ActivityTicketScenarioBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketScenarioBinding',
    'databinding.ActivityTicketTimeEntryListBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketTimeEntryListBinding',
    'databinding.ActivityTicketWatchersBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketWatchersBinding',
    'databinding.CollidingAgentImagesBinding': 'com.ralrolor.helpdesk.databinding.CollidingAgentImagesBinding',
    'databinding.ContactItemBinding': 'app.databinding.ContactItemBinding',
    'databinding.DateRangeBinding': 'app.databinding.DateRangeBinding',
    'databinding.EpoxyAllServicetasksLoadedBinding': 'com.ralrolor.helpdesk.databinding.EpoxyAllServicetasksLoadedBinding',
    'databinding.EpoxyLayoutTicketDraftBinding': 'com.ralrolor.helpdesk.databinding.EpoxyLayoutTicketDraftBinding',
    'databinding.EpoxyServiceTaskMoreMessagesOfflineBinding': 'com.ralrolor.helpdesk.databinding.EpoxyServiceTaskMoreMessagesOfflineBinding',
    'databinding.EpoxyServicetaskDetailHeaderItemBinding': 'com.ralrolor.helpdesk.databinding.EpoxyServicetaskDetailHeaderItemBinding',
    'databinding.EpoxyServicetaskProgressBinding': 'com.ralrolor.helpdesk.databinding.EpoxyServicetaskProgressBinding',
    'databinding.EpoxyTicketDetailLoadMoreConversationsBinding': 'com.ralrolor.helpdesk.databinding.EpoxyTicketDetailLoadMoreConversationsBinding',
    'databinding.FormFieldAttachmentWithTextBinding': 'com.ralrolor.helpdesk.databinding.FormFieldAttachmentWithTextBinding',
    'databinding.FormFieldAutoCompleteTextViewBinding': 'com.ralrolor.helpdesk.databinding.FormFieldAutoCompleteTextViewBinding',
    'databinding.FormFieldBinding': 'app.databinding.FormFieldBinding',
    'databinding.FormFieldDatePickerBinding': 'com.ralrolor.helpdesk.databinding.FormFieldDatePickerBinding',
    'databinding.FormFieldErrorTextBinding': 'app.databinding.FormFieldErrorTextBinding',
    'databinding.FormFieldRadioButtonBinding': 'app.databinding.FormFieldRadioButtonBinding',
    'databinding.FormFieldUnknownBinding': 'com.ralrolor.helpdesk.databinding.FormFieldUnknownBinding',
    'databinding.FormFieldWebViewBinding': 'com.ralrolor.helpdesk.databinding.FormFieldWebViewBinding',
    'databinding.FormFiledMultilineEditTextBinding': 'com.ralrolor.helpdesk.databinding.FormFiledMultilineEditTextBinding',
    'databinding.FragmentAppRatingBinding': 'com.ralrolor.helpdesk.databinding.FragmentAppRatingBinding',
    'databinding.FragmentBotsBinding': 'com.ralrolor.helpdesk.databinding.FragmentBotsBinding',
    'databinding.FragmentCustomerDetailBinding': 'com.ralrolor.helpdesk.databinding.FragmentCustomerDetailBinding',
    'databinding.FragmentCustomerListBinding': 'com.ralrolor.helpdesk.databinding.FragmentCustomerListBinding',
    'databinding.FragmentCustomerProfileBinding': 'com.ralrolor.helpdesk.databinding.FragmentCustomerProfileBinding',
    'databinding.FragmentCustomerTicketsBinding': 'com.ralrolor.helpdesk.databinding.FragmentCustomerTicketsBinding',
    'databinding.FragmentDateFilterOptionsBinding': 'com.ralrolor.helpdesk.databinding.FragmentDateFilterOptionsBinding',
    'databinding.FragmentDateRangeSelectorBinding': 'com.ralrolor.helpdesk.databinding.FragmentDateRangeSelectorBinding',
    'databinding.FragmentMergeTypeBottomSheetBinding': 'com.ralrolor.helpdesk.databinding.FragmentMergeTypeBottomSheetBinding',
    'databinding.FragmentMoreOptionsBinding': 'com.ralrolor.helpdesk.databinding.FragmentMoreOptionsBinding',
    'databinding.FragmentNotificationListBinding': 'com.ralrolor.helpdesk.databinding.FragmentNotificationListBinding',
    'databinding.FragmentOnBoardingUpdateDetailsBinding': 'com.ralrolor.helpdesk.databinding.FragmentOnBoardingUpdateDetailsBinding',
    'databinding.FragmentServicetaskDetailPagerBinding': 'com.ralrolor.helpdesk.databinding.FragmentServicetaskDetailPagerBinding',
    'databinding.FragmentServicetaskListBinding': 'com.ralrolor.helpdesk.databinding.FragmentServicetaskListBinding',
    'databinding.FragmentTicketAddNoteBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketAddNoteBinding',
    'databinding.FragmentTicketDetailActionsBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketDetailActionsBinding',
    'databinding.FragmentTicketDetailBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketDetailBinding',
    'databinding.FragmentTicketFacebookReplyBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketFacebookReplyBinding',
    'databinding.FragmentTicketForwardBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketForwardBinding',
    'databinding.FragmentTicketListActionsBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketListActionsBinding',
    'databinding.FragmentTicketListBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketListBinding',
    'databinding.FragmentTicketReplyBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketReplyBinding',
    'databinding.FragmentTicketTwitterReplyBinding': 'com.ralrolor.helpdesk.databinding.FragmentTicketTwitterReplyBinding',
    'databinding.ItemCannedResponseListBinding': 'com.ralrolor.helpdesk.databinding.ItemCannedResponseListBinding',
    'databinding.ItemCannedResponseListHeadingBinding': 'com.ralrolor.helpdesk.databinding.ItemCannedResponseListHeadingBinding',
    'databinding.ItemCustomerListBinding': 'com.ralrolor.helpdesk.databinding.ItemCustomerListBinding',
    'databinding.ItemListAllItemsLoadedBinding': 'com.ralrolor.helpdesk.databinding.ItemListAllItemsLoadedBinding',
    'databinding.ItemListLoadMoreBinding': 'com.ralrolor.helpdesk.databinding.ItemListLoadMoreBinding',
    'databinding.ItemMergeReviewNoteBinding': 'com.ralrolor.helpdesk.databinding.ItemMergeReviewNoteBinding',
    'databinding.ItemMergeSearchTypeBinding': 'com.ralrolor.helpdesk.databinding.ItemMergeSearchTypeBinding',
    'databinding.ItemNotificationListBinding': 'com.ralrolor.helpdesk.databinding.ItemNotificationListBinding',
    'databinding.ItemRecentImageBinding': 'com.ralrolor.helpdesk.databinding.ItemRecentImageBinding',
    'databinding.ItemScenarioListBinding': 'com.ralrolor.helpdesk.databinding.ItemScenarioListBinding',
    'databinding.ItemSearchTicketWatcherBinding': 'com.ralrolor.helpdesk.databinding.ItemSearchTicketWatcherBinding',
    'databinding.ItemServicetaskListBinding': 'com.ralrolor.helpdesk.databinding.ItemServicetaskListBinding',
    'databinding.ItemSolutionArticleListHeadingBinding': 'com.ralrolor.helpdesk.databinding.ItemSolutionArticleListHeadingBinding',
    'databinding.ItemSortFilterUnderlayBinding': 'com.ralrolor.helpdesk.databinding.ItemSortFilterUnderlayBinding',
    'databinding.ItemTicketDetailTagBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketDetailTagBinding',
    'databinding.ItemTicketDetailWatcherActionBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketDetailWatcherActionBinding',
    'databinding.ItemTicketDueDateBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketDueDateBinding',
    'databinding.ItemTicketFilterViewBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketFilterViewBinding',
    'databinding.ItemTicketListActionBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketListActionBinding',
    'databinding.ItemTicketMergeBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketMergeBinding',
    'databinding.ItemTicketMergeReviewBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketMergeReviewBinding',
    'databinding.ItemTicketMergeSearchBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketMergeSearchBinding',
    'databinding.ItemTicketWatcherBinding': 'com.ralrolor.helpdesk.databinding.ItemTicketWatcherBinding',
    'databinding.ItemTimeLogEntryBinding': 'com.ralrolor.helpdesk.databinding.ItemTimeLogEntryBinding',
    'databinding.ListScreenBinding': 'app.databinding.ListScreenBinding',
    'databinding.OnboardingBinding': 'app.databinding.OnboardingBinding',
    'databinding.RecyclerListBinding': 'app.databinding.RecyclerListBinding',
    'databinding.TicketDetailConversationItemBinding': 'com.ralrolor.helpdesk.databinding.TicketDetailConversationItemBinding',
    'databinding.TimePickerBinding': 'app.databinding.TimePickerBinding',
    'databinding.TimePickerDialogBinding': 'com.ralrolor.helpdesk.databinding.TimePickerDialogBinding',
    'databinding.ViewAgentCollisionBinding': 'com.ralrolor.helpdesk.databinding.ViewAgentCollisionBinding',
    'databinding.ViewAppShimmerBinding': 'com.ralrolor.helpdesk.databinding.ViewAppShimmerBinding',
    'databinding.ViewAttachmentBinding': 'com.ralrolor.helpdesk.databinding.ViewAttachmentBinding',
    'databinding.ViewTagBinding': 'com.ralrolor.helpdesk.databinding.ViewTagBinding',
    'deeplinkevents.NotificationDeepLinkEvent': 'events.NotificationDeepLinkEvent',
    'deeplinkevents.TaskSelectionEvent': 'events.TaskSelectionEvent',
    'di.ActivityComponentDispatcher': 'com.ralrolor.helpdesk.app.di.module.ActivityComponentDispatcher',
    'di.AttachmentModule': 'app.di2.AttachmentModule',
    'di.AutocompleteRequest': 'commondi.AutocompleteRequest',
    'di.ChildTicketListModule': 'com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule',
    'di.DeepLinkModule': 'app.di.DeepLinkModule',
    'di.PlaybackUrlRequest': 'commondi.PlaybackUrlRequest',
    'dialogs.AlertDialogBuilder': 'dialog.AlertDialogBuilder',
    'dialogs.DialogBuilder': 'dialog.DialogBuilder',
    'downloads.ActivityResultCallback': 'download.ActivityResultCallback',
    'duedate.TicketDueDateItemUiState': 'com.ralrolor.helpdesk.presentation.ticket.uistate.TicketDueDateItemUiState',
    'errors.ErrorUiState': 'com.bralelio.errors.ErrorUiState',
    'errors.getErrorCode': 'app.datetime.getErrorCode',
    'errorview.ErrorViewState': 'state.ErrorViewState',
    'event.SearchDelayEvent': 'search.SearchDelayEvent',
    'event.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'eventbus.AppEventBus': 'bus.AppEventBus',
    'events.ActivityTicketMergeSearchBinding': 'com.ralrolor.helpdesk.databinding.ActivityTicketMergeSearchBinding',
    'events.AttachmentListEvent': 'app.attachmentevents.AttachmentListEvent',
    'events.BotNavigationEvent': 'navigation.BotNavigationEvent',
    'events.ClearSelectionEvent': 'app.ticket.state.ClearSelectionEvent',
    'events.EventDispatcher': 'bus.EventDispatcher',
    'events.FilterEvent': 'presenter.FilterEvent',
    'events.HideProgress': 'com.ralrolor.helpdesk.presentation.ticket.eventmessage.HideProgress',
    'events.ResetTicketListPage': 'com.ralrolor.helpdesk.presentation.ticket.eventmessage.ResetTicketListPage',
    'events.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'events.TaskCreateEvent': 'taskevents.TaskCreateEvent',
    'events.TaskDetailEvent': 'tasks.TaskDetailEvent',
    'feedback.FeedbackModel': 'app.feedback.FeedbackModel',
    'fonts.FontLoader': 'app.fonts.FontLoader',
    'helpers.VersionCheck': 'util.VersionCheck',
    'html.TextDefaults': 'text.TextDefaults',
    'ii.Logger': 'logging.Logger',
    'immutable.PersistentSet': 'cyvalia.PersistentSet',
    'injection.CompanyDetailArgs': 'companydi.CompanyDetailArgs',
    'ioscheduler.IoSchedulers': 'schedulers.io.IoSchedulers',
    'j9.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'labels.orderLabel': 'app.labels.orderLabel',
    'labels.priorityLabel': 'app.labels.priorityLabel',
    'labels.searchTypeLabel': 'app.labels.searchTypeLabel',
    'labels.sortByLabel': 'app.labels.sortByLabel',
    'labels.sortFieldLabel': 'app.labels.sortFieldLabel',
    'labels.tagLabel': 'app.labels.tagLabel',
    'lf.MultiSelectItem': 'com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem',
    'lf.ResultCallback': 'callback.ResultCallback',
    'links.ActivityLauncher': 'navigation.ActivityLauncher',
    'listeners.ActionModel': 'taskactions.ActionModel',
    'listeners.ContactClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener',
    'listeners.EndlessScrollListener': 'com.ralrolor.helpdesk.ui.servicetask.callback.EndlessScrollListener',
    'listeners.IntegerCallback': 'tasks.IntegerCallback',
    'listeners.LocatePresenter': 'tasks.LocatePresenter',
    'listeners.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'listeners.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'listeners.StatusClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener',
    'liveevent.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'mainscheduler.MainSchedulers': 'schedulers.main.MainSchedulers',
    'mathutils.MathUtils': 'math.MathUtils',
    'mergesearch.MergeSearchTypeSelectedEvent': 'merge.MergeSearchTypeSelectedEvent',
    'mergesearch.SearchDelayEvent': 'search.SearchDelayEvent',
    'messages.ThreadMessageResponse': 'app.threads.ThreadMessageResponse',
    'model.FileModelLoader': 'file.decode.FileModelLoader',
    'models.DomainLookupResponse': 'domainlookup.DomainLookupResponse',
    'modules.AttachmentModule': 'app.di2.AttachmentModule',
    'modules.CustomerFetchParams': 'companydi.CustomerFetchParams',
    'navigation.TaskDetailEvent': 'tasks.TaskDetailEvent',
    'network.isNetworkAvailable': 'com.ralrolor.helpdesk.isNetworkAvailable',
    'notificationlist.NotificationListItemUiState': 'com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState',
    'notifications.NotificationListItemUiState': 'com.ralrolor.helpdesk.presentation.notification.uistate.NotificationListItemUiState',
    'o2.ViewFinder': 'app.viewbinding.ViewFinder',
    'p5.ClickHandler': 'app.callback.ClickHandler',
    'parser.HtmlParser': 'html.HtmlParser',
    'presenter.AttachmentCapture': 'attachment.capture.AttachmentCapture',
    'presenter.IntegerCallback': 'tasks.IntegerCallback',
    'presenter.LocatePresenter': 'tasks.LocatePresenter',
    'presenter.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'presenter.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'q9.NetworkUtils': 'network.NetworkUtils',
    'q9.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'reactive.ResultCallback': 'callback.ResultCallback',
    'results.ActivityResultCallback': 'download.ActivityResultCallback',
    'rx.MultiSelectItem': 'com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem',
    'rx.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'schedule.getDefaultSchedule': 'app.notifications.schedule.getDefaultSchedule',
    'schedule.toNotificationSchedule': 'app.notifications.schedule.toNotificationSchedule',
    'schedule.toWeekSchedule': 'app.notifications.schedule.toWeekSchedule',
    'scheduler.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'scheduler.SchedulerProviderImpl': 'com.dorvalin.rx.scheduler.SchedulerProviderImpl',
    'schedulers.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'scheduling.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'scroll.EndlessScrollListener2': 'app.paging.EndlessScrollListener2',
    'servicetask.factory.ServiceTaskModule': 'com.ralrolor.helpdesk.search.ServiceTaskModule',
    'servicetaskdi.DateRangeSelectorModule': 'com.ralrolor.helpdesk.app.di.module.user.servicetask.DateRangeSelectorModule',
    'settings.CurrentAgentViewModel': 'agent.CurrentAgentViewModel',
    'state.ChildTicketListUiState': 'com.ralrolor.helpdesk.presentation.ticket.uistate.ChildTicketListUiState',
    'taskactions.ContactClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener',
    'taskactions.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'taskactions.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'taskactions.StatusClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener',
    'taskdetail.ContactClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.ContactClickListener',
    'taskdetail.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'taskdetail.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'taskdetail.ServiceTaskViewCallbacks': 'listeners.ServiceTaskViewCallbacks',
    'taskdetail.StatusClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.StatusClickListener',
    'taskdetail.TaskStatusEvent': 'navigation.TaskStatusEvent',
    'taskdetail.TimeLogClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.TimeLogClickListener',
    'tasks.LocationClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.LocationClickListener',
    'tasks.PhoneClickListener': 'com.ralrolor.helpdesk.presentation.servicetask.PhoneClickListener',
    'text.MultiSelectItem': 'com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem',
    'threading.SchedulerProvider': 'com.dorvalin.rx.scheduler.SchedulerProvider',
    'threads.MultiSelectItem': 'com.dorvalin.form.components.multiselectbottomsheet.MultiSelectItem',
    'threads.ThreadMessageResponse': 'app.threads.ThreadMessageResponse',
    'threads.createMessageDialog': 'app.datetime.createMessageDialog',
    'threads.describeThread': 'display.describeThread',
    'threads.getErrorCode': 'app.datetime.getErrorCode',
    'threads.getThreadActionIconId': 'app.datetime.getThreadActionIconId',
    'threads.getThreadActionLabel': 'app.datetime.getThreadActionLabel',
    'ticketdetail.TimeLogItem': 'app.ticketdetail.TimeLogItem',
    'ticketdetail.ticketDetailUiState': 'app.ticketdetail.ticketDetailUiState',
    'ticketdi.ChildTicketListModule': 'com.ralrolor.helpdesk.app.di.module.user.ticket.ChildTicketListModule',
    'ticketmessages.getDeleteTicketMessage': 'ticket.bulk.getDeleteTicketMessage',
    'ticketmessages.getSpamTicketMessage': 'ticket.bulk.getSpamTicketMessage',
    'tracking.ClientService': 'service.ClientService',
    'uistate.FeedbackModel': 'app.feedback.FeedbackModel',
    'units.dpToPx': 'com.dorvalin.ui.dpToPx',
    'util.ActivityLauncher': 'navigation.ActivityLauncher',
    'util.NetworkUtils': 'network.NetworkUtils',
    'util.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'util.ViewFinder': 'app.viewbinding.ViewFinder',
    'util.isNetworkAvailable': 'com.ralrolor.helpdesk.isNetworkAvailable',
    'utils.ActivityLauncher': 'navigation.ActivityLauncher',
    'utils.NetworkUtils': 'network.NetworkUtils',
    'utils.SingleLiveEvent': 'livedata.SingleLiveEvent',
    'utils.dpToPx': 'com.dorvalin.ui.dpToPx',
    'versioning.VersionCheck': 'util.VersionCheck',
    'viewbinding.ViewFinder': 'app.viewbinding.ViewFinder',
    'viewmodel.TicketListViewModel': 'com.ralrolor.helpdesk.presentation.ticket.viewmodel.TicketListViewModel',
    'views.ViewFinder': 'app.viewbinding.ViewFinder',
    'app.errors.FdError': 'com.bralelio.errors.FdError',
}
# Classes that stand in the tree under another simple name: the import is pointed at the class and
# the old simple name (whole word) is renamed in that file's other lines. Line count stays.
RENAME = {
    'adapters.TextBindingAdapter': 'androidx.databinding.adapters.TextViewBindingAdapter',
    'app.adapters.TextBindingAdapter': 'androidx.databinding.adapters.TextViewBindingAdapter',
    'app.bindingadapters.TextBindingAdapter': 'androidx.databinding.adapters.TextViewBindingAdapter',
    'bindingadapters.TextBindingAdapter': 'androidx.databinding.adapters.TextViewBindingAdapter',
    'text.TextBindingAdapter': 'androidx.databinding.adapters.TextViewBindingAdapter',
    'textbinding.TextBindingAdapter': 'androidx.databinding.adapters.TextViewBindingAdapter',
    'bus.EventBusRegistry': 'org.greenrobot.eventbus.EventBus',
    # names-3: the error UI of com.bralelio.errors under other names (handler = RetryHandler.onRetry)
    'app.errors.ActivityComponent': 'com.bralelio.errors.ErrorUiState',
    'app.errors.ErrorBinder': 'com.bralelio.errors.ErrorViewBindings',
    'app.errors.ErrorState': 'com.bralelio.errors.FdError',
}
# Extra whole-word renames (applied first, in order) in a file whose import is renamed by RENAME,
# and FQN uses of a RENAME key in any file's code lines.
RENAME_MEMBERS = {
    'app.errors.ActivityComponent': [('ActivityComponent.ActionsHandler', 'ErrorUiState.RetryHandler')],
    'app.errors.ErrorBinder': [(r'ErrorBinder\.(?:bindErrorState|bindErrorType|bindError|setError|bind)(?=\s*\()',
                                'ErrorViewBindings.showError')],
    'app.errors.ErrorState': [('ErrorState.ActionsHandler', 'com.bralelio.errors.ErrorUiState.RetryHandler')],
}
# Kotlin-only: a class under another simple name, imported with an alias so the file's body stays.
KT_ALIAS = {
    'webview.WebViewStore': 'com.dorvalin.marketplace.webviewstore.CachedWebViewStore',
}

IMPORT = re.compile(r'^(\s*import\s+(?:static\s+)?)([\w.]+)(.*)$')


def rewrite_line(line, kotlin):
    m = IMPORT.match(line)
    if not m:
        return line
    head, name, tail = m.groups()
    parts = name.split('.')
    for i in range(len(parts), 0, -1):
        prefix = '.'.join(parts[:i])
        if prefix in MAP:
            return head + MAP[prefix] + name[len(prefix):] + tail
        if kotlin and prefix in KT_ALIAS and i == len(parts) and ' as ' not in tail:
            return head + KT_ALIAS[prefix] + ' as ' + parts[-1] + tail
    return line


def rename_words(line, old_fqn):
    """In a code line, the RENAME_MEMBERS pairs of old_fqn, then its simple name -> the target's."""
    old, new_name = old_fqn.rsplit('.', 1)[1], RENAME[old_fqn].rsplit('.', 1)[1]
    for pat, rep in RENAME_MEMBERS.get(old_fqn, []) + [(old, new_name)]:
        line = re.sub(pat if '(?' in pat else r'\b%s\b' % re.escape(pat), rep, line)
    return line


def main(root):
    base = os.path.join(root, 'src', 'main', 'java')
    for dirpath, _, files in os.walk(base):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            path = os.path.join(dirpath, f)
            with open(path, encoding='utf-8', newline='') as fh:
                lines = fh.read().split('\n')
            kotlin = f.endswith('.kt')
            changed = False
            renames = []
            for i, line in enumerate(lines):
                if 'import' not in line:
                    continue
                m = IMPORT.match(line)
                if m and m.group(2) in RENAME:
                    target = RENAME[m.group(2)]
                    renames.append(m.group(2))
                    new = m.group(1) + target + m.group(3)
                else:
                    new = rewrite_line(line, kotlin)
                if new != line:
                    lines[i] = new
                    changed = True
            for i, line in enumerate(lines):
                if IMPORT.match(line):
                    continue
                for old_fqn in RENAME_MEMBERS:
                    if re.search(r'\b%s\b' % re.escape(old_fqn), line):
                        pkg, old = RENAME[old_fqn].rsplit('.', 1)[0], old_fqn.rsplit('.', 1)[1]
                        line = re.sub(r'\b%s\b' % re.escape(old_fqn), pkg + '.' + old, line)
                        lines[i] = line = rename_words(line, old_fqn)
                        changed = True
            for old_fqn in renames:
                for i, line in enumerate(lines):
                    if not IMPORT.match(line):
                        lines[i] = rename_words(line, old_fqn)
            if changed:
                with open(path, 'w', encoding='utf-8', newline='') as fh:
                    fh.write('\n'.join(lines))
                print(os.path.relpath(path, root))


if __name__ == '__main__':
    main(sys.argv[1] if len(sys.argv) > 1 else '.')
