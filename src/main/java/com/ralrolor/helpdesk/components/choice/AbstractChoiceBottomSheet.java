/*
 * A bottom sheet base that lays out a titled, vertically scrolling list with a search box and
 * wires that list's view behaviour, while subclasses supply what the list shows. Dependencies are
 * injected in onAttach, and the dialog and layout are built in onCreateDialog and onCreateView.
 * onViewCreated then finds the views and hooks up three handlers: a scroll listener that toggles
 * the scroll-to-top view, an empty-results callback that toggles the two empty texts, and a
 * search-start callback that stretches and expands the sheet. The adapter field is only stored
 * here for subclasses to set and read.
 */
package com.ralrolor.helpdesk.components.choice;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di6.UiComponent;
import com.dorvalin.ralrolor.backend.FdClient;
import com.dorvalin.ralrolor.backend.agentsgroups.repository.usecase.AgentUseCase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrolor.helpdesk.R;
import com.ralrolor.helpdesk.app.FdApplication;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * A bottom sheet listing choices, with a search bar. Subclasses supply the title and set the
 * choice adapter in onViewCreated; recyclerView and searchView are ready once super.onViewCreated
 * has run. client and agentUseCase are injected from the logged-in component on attach.
 */
public abstract class AbstractChoiceBottomSheet extends BottomSheetDialogFragment {
    @Inject
    FdClient client;
    @Inject
    AgentUseCase agentUseCase;

    protected RecyclerView recyclerView;
    protected SearchView searchView;
    private RecyclerView.Adapter<?> choiceAdapter;

    public abstract String getTitle();

    public RecyclerView.Adapter<?> getChoiceAdapter() {
        return choiceAdapter;
    }

    public void setChoiceAdapter(RecyclerView.Adapter<?> choiceAdapter) {
        this.choiceAdapter = choiceAdapter;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // With no logged-in component the injection is skipped, so client and agentUseCase stay
        // null for this sheet.
        UiComponent component = FdApplication.getInstance(context).getLoggedInComponent();
        if (component != null) {
            component.injectChoiceBottomSheet(this);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A BottomSheetDialog is what the search-start callback below checks for when it expands
        // the sheet through the dialog's behaviour.
        return new BottomSheetDialog(requireContext(), R.style.ChoiceBottomSheet);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.choices_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((android.widget.TextView) view.findViewById(R.id.title)).setText(getTitle());

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        View scrollToTop = view.findViewById(R.id.scroll_to_top);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                // The cast depends on the LinearLayoutManager set just above; giving the list
                // another kind of layout manager would make it throw here.
                int first = ((LinearLayoutManager) list.getLayoutManager())
                        .findFirstVisibleItemPosition();
                // The button hides while the first row is at the top or the list has no rows
                // (NO_POSITION), and shows for any later row, e.g. a first visible position of 3
                // shows it.
                scrollToTop.setVisibility(first == RecyclerView.NO_POSITION || first == 0
                        ? View.GONE : View.VISIBLE);
            }
        });

        View emptyTitle = view.findViewById(R.id.empty_title);
        View emptyMessage = view.findViewById(R.id.empty_message);
        searchView = view.findViewById(R.id.search_view);
        // These callbacks are Kotlin function types seen from Java, so each one must return
        // Unit.INSTANCE.
        searchView.setOnEmptyResults(empty -> {
            int visibility = empty ? View.VISIBLE : View.GONE;
            emptyTitle.setVisibility(visibility);
            emptyMessage.setVisibility(visibility);
            return Unit.INSTANCE;
        });
        searchView.setOnSearchStarted(() -> {
            // A search stretches the sheet to full height so the results fill it.
            view.findViewById(R.id.content).getLayoutParams().height =
                    ViewGroup.LayoutParams.MATCH_PARENT;
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The instanceof test also fails for a null dialog, and only a BottomSheetDialog has
            // its behaviour expanded.
            if (getDialog() instanceof BottomSheetDialog) {
                ((BottomSheetDialog) getDialog()).getBehavior()
                        .setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            return Unit.INSTANCE;
        });
    }
}
