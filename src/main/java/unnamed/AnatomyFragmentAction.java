/*
 * Runs one of eight actions on an AnatomyFragment, chosen by the mode number fixed at
 * construction, and is called through the no-argument Function0 interface. Modes 0 and 1 open a
 * details sheet for the current selection and raise an engagement counter. Mode 2 opens the search
 * bottom sheet. Mode 6 handles the first render and may start the walkthrough popup. The remaining
 * modes update the layer button, apply a pending mode, run post-load work, reveal a view group or
 * submit the search query. State is read from and written to the fragment's session view model
 * returned by getSessionState(), and every path returns the Unit singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;

import air.com.musclemotion.App;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.custom.bottom_sheet.BottomSheetBehavior;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import org.json.JSONObject;

/**
 * Each instance is bound to one fragment and one mode; it does nothing until invoke() is called.
 */
public final class AnatomyFragmentAction implements Function0 {

	/**
	 * Values 0 to 7 select a case; any other value falls through to the default branch, which
	 * submits the search query.
	 */
	public final int mode;
	public final AnatomyFragment fragment;

	public AnatomyFragmentAction(AnatomyFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// Function0 must return a value, so every branch hands back this Unit singleton.
		UnitValue unit = UnitValue.INSTANCE;
		AnatomyFragment anatomyFragment = this.fragment;
		int i2 = this.mode;
		switch(i2) {
		case 0:
			// While walkthroughShown is true, taps for modes 0 to 2 are ignored. The switch breaks
			// out, and control reaches the final return without touching any state.
			if (!anatomyFragment.getSessionState().walkthroughShown) {
				PostureViewModel postureViewModel = anatomyFragment.getSessionState();
				AnatomyAnalyticData anatomyAnalyticData = postureViewModel.analyticData;
				// Kotlin's copy$default takes the fields that the mask marks as defaulted from the
				// existing object, so only learnMoreEngagementCount changes here, for example from
				// 2 to 3. The counter is raised before the selection is checked, so it still
				// counts when there is nothing to open.
				postureViewModel.analyticData = AnatomyAnalyticData.copy$default(anatomyAnalyticData, 0, false, null, false, null, false, 0, 0, 0, false, false, false, false, false, false, false, anatomyAnalyticData.learnMoreEngagementCount + 1, 0, null, 0, 983039);
				SelectionState selectionState = anatomyFragment.getSessionState().getSelection();
				// With no selection, or a selection without an item, no sheet opens.
				if (selectionState != null) {
					SelectableItem selectableItem = selectionState.item;
					if (selectableItem != null) {
						String trackingLabel = selectableItem.id;
						String trackingName = selectableItem.name;
						// Choosing the sheet kind: type "muscular" gives MUSCLE. Otherwise an id
						// starting with "jointHead" gives JOINT, so id "jointHead_knee" of type
						// "skeletal" opens a JOINT sheet. Everything else gives BONE.
						if (LangSupport.areEqual(selectableItem.type, "muscular")) {
							anatomyFragment.openDetailsSheet(trackingLabel, ComponentKind.MUSCLE, trackingName);
						} else if (StringHelpers.startsWith(trackingLabel, "jointHead", false)) {
							anatomyFragment.openDetailsSheet(trackingLabel, ComponentKind.JOINT, trackingName);
						} else {
							anatomyFragment.openDetailsSheet(trackingLabel, ComponentKind.BONE, trackingName);
						}
					}
				}
				return unit;
			}
			break;
		case 1:
			if (!anatomyFragment.getSessionState().walkthroughShown) {
				PostureViewModel postureViewModel2 = anatomyFragment.getSessionState();
				AnatomyAnalyticData anatomyAnalyticData2 = postureViewModel2.analyticData;
				// The same copy pattern as mode 0, but here exercisesEngagementCount is the field
				// that goes up by one.
				postureViewModel2.analyticData = AnatomyAnalyticData.copy$default(anatomyAnalyticData2, 0, false, null, false, null, false, 0, 0, 0, false, false, false, false, false, false, false, 0, anatomyAnalyticData2.exercisesEngagementCount + 1, null, 0, 917503);
				SelectionState selectionState2 = anatomyFragment.getSessionState().getSelection();
				if (selectionState2 != null) {
					SelectableItem selectableItem2 = selectionState2.item;
					if (selectableItem2 != null) {
						String str = selectableItem2.id;
						String str2 = selectableItem2.name;
						boolean z = selectableItem2.locked;
						// Calling getClass() on a null reference throws NullPointerException, so
						// these two calls fail fast if the name or the id is missing.
						str2.getClass();
						str.getClass();
						JSONObject jSONObject = new JSONObject();
						try {
							jSONObject.put("Muscle Name", str2);
							jSONObject.put("Muscle ID", str);
							// The locked flag goes through BooleanFormatter as the string "true"
							// or "false" and is not stored as a JSON boolean.
							jSONObject.put("Locked", BooleanFormatter.format(String.valueOf(z)));
						} catch (Exception e) {
							App app = App.instance;
							if (app != null) {
								AnalyticsLogger.logException("trackSearchExercisesByMuscle() -> error: ", e, app.getLogger(), "MixpanelAnalyticsEvents", null);
							}
						}
						App app2 = App.instance;
						// When App.instance is null, tracking is skipped, but the sheet below
						// still opens.
						if (app2 != null) {
							app2.getMixpanelManager().trackEvent(jSONObject, "Search Exercises By Muscle");
						}
						anatomyFragment.openDetailsSheet(str, ComponentKind.EXERCISES_BY_MUSCLE, str2);
					}
				}
				return unit;
			}
			break;
		case 2:
			if (!anatomyFragment.getSessionState().walkthroughShown) {
				// Without a bottom-sheet controller, mode 2 does nothing except return.
				ModelSearchController modelSearchController = anatomyFragment.bottomSheetController;
				if (modelSearchController != null) {
					ModelSearchController modelSearchController2 = (ModelSearchController)modelSearchController.parent;
					AnatomySearchViewModel anatomySearchViewModel = (AnatomySearchViewModel)modelSearchController.container;
					BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior)modelSearchController.behavior;
					if (bottomSheetBehavior != null) {
						// Dragging is switched off while the search sheet is being opened.
						bottomSheetBehavior.setDraggable(false);
					}
					List<ListItem> list = (List)anatomySearchViewModel.uiState.flow.getValue();
					if (list != null && !list.isEmpty()) {
						// Re-run the search once if any training item is selected.
						for (ListItem listItem : list) {
							if ((listItem instanceof TrainingState) && ((TrainingState)listItem).selected) {
								// The search re-runs only when analytics tracking is enabled, and
								// it reuses the current query. The break stops the loop at the
								// first selected training item, whether or not the search ran.
								if (anatomySearchViewModel.analytics.isTrackingEnabled()) {
									anatomySearchViewModel.search(anatomySearchViewModel.query);
								}
								break;
							}
						}
					}
					if (bottomSheetBehavior != null) {
						bottomSheetBehavior.setState(3);
					}
					// The opened-callback is told true after the sheet state has been set.
					OnBooleanCallback onBooleanCallback = (OnBooleanCallback)modelSearchController.openedCallback;
					if (onBooleanCallback != null) {
						onBooleanCallback.invoke(Boolean.TRUE);
					}
					// First focus the text field, then show the keyboard. The posted FocusRunnable
					// runs later on the UI thread, after the current message has finished.
					if (modelSearchController2 != null) {
						((TextInputEditText)modelSearchController2.adapter).requestFocus();
					}
					if (modelSearchController2 != null) {
						CursorUtil.showKeyboard((TextInputEditText)modelSearchController2.adapter);
					}
					if (modelSearchController2 != null) {
						((FrameLayout)modelSearchController2.parent).post(new FocusRunnable(modelSearchController, 0));
					}
				}
				return unit;
			}
			break;
		case 3:
			// Mode 3 only refreshes the layer button.
			anatomyFragment.updateLayerButton();
			return unit;
		case 4:
			// Mode 4 logs the pending mode, including when it is null.
			anatomyFragment.getLogger().log("AnatomyFragment", "updateUiBySelectedMode() -> doAfterApplyingMode: " + anatomyFragment.getSessionState().pendingMode, null);
			if (anatomyFragment.getSessionState().pendingMode != null) {
				PostureViewModel.access$applyPendingMode(anatomyFragment.getSessionState(), anatomyFragment.getSessionState().pendingMode);
				// Clearing pendingMode after applying it means a later mode-4 call does not apply
				// it a second time.
				anatomyFragment.getSessionState().pendingMode = null;
			}
			return unit;
		case 5:
			// Mode 5 runs once the model has loaded, and logs device memory information.
			anatomyFragment.onModelLoaded();
			anatomyFragment.getLogger().log("AnatomyFragment", "Model loaded: ".concat(anatomyFragment.getDeviceMemoryInfo()), null);
			String str3 = (String)anatomyFragment.getSessionState().savedStateHandle.get("selected_item_id");
			// A saved "selected_item_id" counts only when it is non-null and non-empty. With the
			// feature gate on, that id starts MultiStepCoroutine on the view model.
			if ((str3 == null || str3.length() == 0 ? 1 : 0) == 0 && anatomyFragment.getSessionState().featureGate.isEnabled()) {
				BaseRequestViewModel postureViewModel3 = anatomyFragment.getSessionState();
				postureViewModel3.launchCollection(new MultiStepCoroutine(postureViewModel3, null, 3));
			} else if (anatomyFragment.getSessionState().featureGate.isEnabled() && anatomyFragment.getSessionState().items.size() > 1) {
				anatomyFragment.checkEvent2((AnatomyEvent)anatomyFragment.getSessionState().items.get(anatomyFragment.getSessionState().selectedIndex), anatomyFragment.hasInitialMode, true);
				// hasInitialMode is passed only to the first replay and is then cleared for later
				// calls.
				anatomyFragment.hasInitialMode = false;
			}
			return unit;
		case 6:
			ScreenBinding screenBinding = anatomyFragment.binding;
			if (screenBinding != null) {
				// Mode 6 runs after the first render. A visibility of 8 is View.GONE, which hides
				// the progress bar.
				screenBinding.progressBar.setVisibility(8);
			}
			FilamentModelViewer filamentModelViewer5 = anatomyFragment.modelRenderer;
			if (filamentModelViewer5 != null) {
				filamentModelViewer5.pendingTask = new ClickOrCursorHandler(anatomyFragment, 0);
			}
			HasLifecycle viewLifecycleOwner = anatomyFragment.getViewLifecycleOwner();
			viewLifecycleOwner.getClass();
			LangSupport.launch(CommonUtils.getLifecycleScope(viewLifecycleOwner), null, null, new AnatomyFragmentCoroutine(anatomyFragment, null, 2), 3);
			// When the feature gate is off, the walkthrough starts. Setting walkthroughShown to
			// true turns modes 0 to 2 into no-ops.
			if (!anatomyFragment.getSessionState().featureGate.isEnabled()) {
				anatomyFragment.getSessionState().walkthroughShown = true;
				FilamentModelViewer filamentModelViewer6 = anatomyFragment.modelRenderer;
				if (filamentModelViewer6 != null) {
					// The renderer counts as focused only when all four of its animators are null.
					filamentModelViewer6.isFocused = filamentModelViewer6.transformAnimator == null && filamentModelViewer6.cameraAnimator == null && filamentModelViewer6.secondaryAnimator == null && filamentModelViewer6.focusAnimator == null;
				}
				if (filamentModelViewer6 != null) {
					filamentModelViewer6.isAnimating = true;
				}
				androidx.fragment.app.FragmentActivity activity = anatomyFragment.getActivity();
				// Builds the walkthrough popup; a view missing from the layout is fatal.
				walkthroughPopup: {
					// The popup is built only when an activity exists. Without one, popupBinding
					// keeps any earlier value.
					if (activity != null) {
						Integer num = air.com.musclemotion.posture.R.drawable.ic_walkthrough_arrow_top;
						Integer num2 = air.com.musclemotion.posture.R.drawable.ic_walkthrough_arrow_left;
						ActionFragmentBinding actionFragmentBinding = new ActionFragmentBinding();
						actionFragmentBinding.activity = activity;
						actionFragmentBinding.gotItView = num;
						actionFragmentBinding.leftArrowRes = num2;
						LayoutInflater from = LayoutInflater.from(activity);
						View inflate = from.inflate(air.com.musclemotion.posture.R.layout.layout_3d_model_walkthrough, null);
						// i4 always holds the id of the view currently being looked up. If, say,
						// tv_hint is missing, the failure message names tv_hint.
						int i4 = air.com.musclemotion.posture.R.id.content_layout;
						FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.content_layout);
						if (frameLayout != null) {
							FrameLayout frameLayout2 = (FrameLayout)inflate;
							i4 = air.com.musclemotion.posture.R.id.root_layout;
							FrameLayout frameLayout3 = (FrameLayout)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.root_layout);
							if (frameLayout3 != null) {
								i4 = air.com.musclemotion.posture.R.id.tv_got_it;
								TextView textView = (TextView)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.tv_got_it);
								if (textView != null) {
									i4 = air.com.musclemotion.posture.R.id.tv_hint;
									TextView textView2 = (TextView)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.tv_hint);
									if (textView2 != null) {
										i4 = air.com.musclemotion.posture.R.id.tv_skip;
										TextView textView3 = (TextView)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.tv_skip);
										if (textView3 != null) {
											i4 = air.com.musclemotion.posture.R.id.tv_step;
											TextView textView4 = (TextView)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.tv_step);
											if (textView4 != null) {
												i4 = air.com.musclemotion.posture.R.id.tv_title;
												TextView textView5 = (TextView)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.tv_title);
												if (textView5 != null) {
													i4 = air.com.musclemotion.posture.R.id.walkthrough_layout;
													// walkthrough_layout must be present, but it is not
													// kept in the binding.
													if ((MaterialCardView)ViewBindings.findChildViewById(inflate, air.com.musclemotion.posture.R.id.walkthrough_layout) != null) {
														actionFragmentBinding.views = new ActionFragmentBinding(frameLayout3, textView, textView2, textView3, textView5, frameLayout, textView4);
														// The popup fills the screen, since -1 is
														// MATCH_PARENT in both directions, and has a
														// transparent ColorDrawable background. Outside
														// touches are then disabled and it is made
														// non-focusable.
														PopupWindow popupWindow = new PopupWindow(inflate, -1, -1, true);
														actionFragmentBinding.popupWindow = popupWindow;
														popupWindow.setBackgroundDrawable(new ColorDrawable(0));
														PopupWindow popupWindow2 = (PopupWindow)actionFragmentBinding.popupWindow;
														if (popupWindow2 != null) {
															popupWindow2.setOutsideTouchable(false);
															PopupWindow popupWindow3 = (PopupWindow)actionFragmentBinding.popupWindow;
															if (popupWindow3 != null) {
																popupWindow3.setFocusable(false);
																// Storing the binding on the fragment and breaking
																// out of the labelled block skips the failure below.
																anatomyFragment.popupBinding = actionFragmentBinding;
																break walkthroughPopup;
															} else {
																LangSupport.throwUninitializedPropertyAccessException("popupWindow");
																throw null;
															}
														} else {
															LangSupport.throwUninitializedPropertyAccessException("popupWindow");
															throw null;
														}
													}
												}
											}
										}
									}
								}
							}
						}
						// Control reaches this line only when a required view is missing. fail
						// throws, so the throw after it never runs.
						ExceptionHelpers.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
						throw null;
					}
				}
				// tooltipBinding becomes null when no popup binding exists; in that case no click
				// listeners are set.
				ActionFragmentBinding actionFragmentBinding2 = anatomyFragment.popupBinding;
				ActionFragmentBinding viewBinding = null;
				if (actionFragmentBinding2 != null) {
					ActionFragmentBinding viewBinding2 = (ActionFragmentBinding)actionFragmentBinding2.views;
					if (viewBinding2 != null) {
						viewBinding = viewBinding2;
					} else {
						LangSupport.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				anatomyFragment.tooltipBinding = viewBinding;
				if (viewBinding != null) {
					((TextView)viewBinding.gotItView).setOnClickListener(new AnatomyClickListener(anatomyFragment, 21));
					((TextView)viewBinding.popupWindow).setOnClickListener(new AnatomyClickListener(anatomyFragment, 22));
				}
				// List.get throws if walkthroughIndex is outside the list of steps.
				anatomyFragment.showWalkthroughStep((WalkthroughStep)anatomyFragment.getSessionState().walkthroughSteps.get(anatomyFragment.getSessionState().walkthroughIndex));
			}
			// When no events exist yet, an initial AnatomyEvent is posted from the renderer's
			// current state. Without a renderer it falls back to DEFAULT_TRANSFORM and an empty
			// entity list.
			if (anatomyFragment.getSessionState().items.isEmpty()) {
				FilamentModelViewer filamentModelViewer = anatomyFragment.modelRenderer;
				ModelTransformState transformState = filamentModelViewer != null ? filamentModelViewer.captureState() : FilamentModelViewer.DEFAULT_TRANSFORM;
				TissueType tissueType = (TissueType)anatomyFragment.getSessionState().tissueHolder.flow.getValue();
				int i5 = anatomyFragment.getSessionState().position;
				FilamentModelViewer filamentModelViewer2 = anatomyFragment.modelRenderer;
				List entities = filamentModelViewer2 != null ? filamentModelViewer2.getEntities() : EmptyListHolder.INSTANCE;
				anatomyFragment.postEvent(new AnatomyEvent(transformState, tissueType, i5, entities, null, false, false, 496));
				// initialTransform is written only while it is null, so the first captured
				// transform is kept.
				if (anatomyFragment.getSessionState().initialTransform == null) {
					PostureViewModel postureViewModel4 = anatomyFragment.getSessionState();
					ModelTransformState transformState_ = FilamentModelViewer.DEFAULT_TRANSFORM;
					FilamentModelViewer filamentModelViewer3 = anatomyFragment.modelRenderer;
					if (filamentModelViewer3 != null) {
						transformState_ = filamentModelViewer3.captureState();
					}
					postureViewModel4.initialTransform = transformState_;
				}
			}
			return unit;
		case 7:
			// Mode 7 only makes groupFour visible.
			ScreenBinding screenBinding2 = anatomyFragment.binding;
			if (screenBinding2 != null) {
				ViewUtils2.setVisible(screenBinding2.groupFour, true);
			}
			return unit;
		default:
			// This is the default branch for any other mode: if a controller exists, it submits
			// its query.
			ModelSearchController modelSearchController4 = null;
			ModelSearchController modelSearchController3 = anatomyFragment.bottomSheetController;
			if (modelSearchController3 != null) {
				modelSearchController4 = modelSearchController3;
			}
			if (modelSearchController4 != null) {
				modelSearchController4.onQueryTextSubmitted();
			}
			return unit;
		}
		// Reached only when a walkthrough guard in modes 0 to 2 breaks out of the switch.
		return unit;
	}
}
