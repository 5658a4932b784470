/*
 * Restores twelve hotkey byte payloads and their labels from activity preferences into a shared
 * view model, attaches the key and button listeners, and writes the payloads back when the
 * fragment pauses. onCreateView binds every view by id and fails with the first missing view's
 * resource name. onViewCreated must run after it, because it reads the binding, and it sets the
 * sharedPref, viewModel and vibrator fields that onPause and the public helpers need; each of them
 * throws UninitializedPropertyAccessException while its field is unset. Payloads are stored as
 * space-separated signed decimal bytes, parsed in onViewCreated and formatted in onPause. The
 * sampling interval and the pressed-key index live in Ref.IntRef cells that are handed to the
 * listeners together with this fragment.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.torlaria.tcpudpclient.ConnectionState;
import com.torlaria.tcpudpclient.R;
import databinding.HotkeyFragmentBinding;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import text.DelimitedRangesSequence;
import text.DelimiterFinder;
import app.socketworker.TcpViewModel;

/**
 * Screen of twelve hotkeys. Each key has a byte payload stored under KEY_1 to KEY_12 and a label
 * stored under NAME_1 to NAME_12, and every key n maps to hotkeyPayloads index n-1. The
 * screen also stores a sampling rate under SAMPLING_RATE and a press-mode flag under PRESS.
 */
@SuppressLint("SetTextI18n")
public final class HotkeyFragment extends androidx.fragment.app.Fragment {
   /**
    * Built in onCreateView and set to null in onDestroyView; readers go through
    * Intrinsics.checkNotNull, so they throw NullPointerException outside that window.
    */
   public HotkeyFragmentBinding binding;
   /**
    * Activity preferences assigned in onViewCreated; every reader throws
    * UninitializedPropertyAccessException while it is still null.
    */
   public SharedPreferences sharedPref;
   /**
    * Taken from the activity's ViewModelProvider, so any fragment of the same activity that asks
    * for TcpViewModel gets this same instance, and it outlives this fragment's view.
    */
   public TcpViewModel viewModel;
   /**
    * Looked up in onViewCreated and used only by vibrateIfEnabled, which throws if it is null.
    */
   public Vibrator vibrator;

   /**
    * Inflates the hotkey layout, looks up its 48 child views and builds HotkeyFragmentBinding from
    * them, returning the ConstraintLayout root.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // With attachToRoot false, the layout's own root is returned rather than the container, and
      // the cast to ConstraintLayout below depends on that.
      View view = inflater.inflate(R.layout.fragment_hotkey, container, false);
      // Holds the id of the view currently being looked up, so that after a break it still names
      // the first view that was not found.
      int id;
      // Bind every view of the layout; the first missing one aborts with its resource name.
      lookup:
      {
         id = R.id.hotButton;
         Button hotButton = ViewBindings.findChildViewById(view, R.id.hotButton);
         if (hotButton == null) break lookup;
         id = R.id.hotButton2;
         Button hotButton2 = ViewBindings.findChildViewById(view, R.id.hotButton2);
         if (hotButton2 == null) break lookup;
         id = R.id.hotCheckedTextView;
         CheckedTextView hotCheckedTextView = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView);
         if (hotCheckedTextView == null) break lookup;
         id = R.id.hotCheckedTextView10;
         CheckedTextView hotCheckedTextView10 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView10);
         if (hotCheckedTextView10 == null) break lookup;
         id = R.id.hotCheckedTextView11;
         CheckedTextView hotCheckedTextView11 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView11);
         if (hotCheckedTextView11 == null) break lookup;
         id = R.id.hotCheckedTextView12;
         CheckedTextView hotCheckedTextView12 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView12);
         if (hotCheckedTextView12 == null) break lookup;
         id = R.id.hotCheckedTextView2;
         CheckedTextView hotCheckedTextView2 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView2);
         if (hotCheckedTextView2 == null) break lookup;
         id = R.id.hotCheckedTextView3;
         CheckedTextView hotCheckedTextView3 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView3);
         if (hotCheckedTextView3 == null) break lookup;
         id = R.id.hotCheckedTextView4;
         CheckedTextView hotCheckedTextView4 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView4);
         if (hotCheckedTextView4 == null) break lookup;
         id = R.id.hotCheckedTextView5;
         CheckedTextView hotCheckedTextView5 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView5);
         if (hotCheckedTextView5 == null) break lookup;
         id = R.id.hotCheckedTextView6;
         CheckedTextView hotCheckedTextView6 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView6);
         if (hotCheckedTextView6 == null) break lookup;
         id = R.id.hotCheckedTextView7;
         CheckedTextView hotCheckedTextView7 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView7);
         if (hotCheckedTextView7 == null) break lookup;
         id = R.id.hotCheckedTextView8;
         CheckedTextView hotCheckedTextView8 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView8);
         if (hotCheckedTextView8 == null) break lookup;
         id = R.id.hotCheckedTextView9;
         CheckedTextView hotCheckedTextView9 = ViewBindings.findChildViewById(view, R.id.hotCheckedTextView9);
         if (hotCheckedTextView9 == null) break lookup;
         id = R.id.hotHorizontalSpace;
         Space hotHorizontalSpace = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace);
         if (hotHorizontalSpace == null) break lookup;
         id = R.id.hotHorizontalSpace10;
         Space hotHorizontalSpace10 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace10);
         if (hotHorizontalSpace10 == null) break lookup;
         id = R.id.hotHorizontalSpace11;
         Space hotHorizontalSpace11 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace11);
         if (hotHorizontalSpace11 == null) break lookup;
         id = R.id.hotHorizontalSpace12;
         Space hotHorizontalSpace12 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace12);
         if (hotHorizontalSpace12 == null) break lookup;
         id = R.id.hotHorizontalSpace2;
         Space hotHorizontalSpace2 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace2);
         if (hotHorizontalSpace2 == null) break lookup;
         id = R.id.hotHorizontalSpace3;
         Space hotHorizontalSpace3 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace3);
         if (hotHorizontalSpace3 == null) break lookup;
         id = R.id.hotHorizontalSpace4;
         Space hotHorizontalSpace4 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace4);
         if (hotHorizontalSpace4 == null) break lookup;
         id = R.id.hotHorizontalSpace5;
         Space hotHorizontalSpace5 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace5);
         if (hotHorizontalSpace5 == null) break lookup;
         id = R.id.hotHorizontalSpace6;
         Space hotHorizontalSpace6 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace6);
         if (hotHorizontalSpace6 == null) break lookup;
         id = R.id.hotHorizontalSpace7;
         Space hotHorizontalSpace7 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace7);
         if (hotHorizontalSpace7 == null) break lookup;
         id = R.id.hotHorizontalSpace8;
         Space hotHorizontalSpace8 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace8);
         if (hotHorizontalSpace8 == null) break lookup;
         id = R.id.hotHorizontalSpace9;
         Space hotHorizontalSpace9 = ViewBindings.findChildViewById(view, R.id.hotHorizontalSpace9);
         if (hotHorizontalSpace9 == null) break lookup;
         id = R.id.hotSpace;
         Space hotSpace = ViewBindings.findChildViewById(view, R.id.hotSpace);
         if (hotSpace == null) break lookup;
         id = R.id.hotSpace2;
         Space hotSpace2 = ViewBindings.findChildViewById(view, R.id.hotSpace2);
         if (hotSpace2 == null) break lookup;
         id = R.id.hotSpace3;
         Space hotSpace3 = ViewBindings.findChildViewById(view, R.id.hotSpace3);
         if (hotSpace3 == null) break lookup;
         id = R.id.hotSpace4;
         Space hotSpace4 = ViewBindings.findChildViewById(view, R.id.hotSpace4);
         if (hotSpace4 == null) break lookup;
         id = R.id.hotSpace5;
         Space hotSpace5 = ViewBindings.findChildViewById(view, R.id.hotSpace5);
         if (hotSpace5 == null) break lookup;
         id = R.id.hotSpace6;
         Space hotSpace6 = ViewBindings.findChildViewById(view, R.id.hotSpace6);
         if (hotSpace6 == null) break lookup;
         id = R.id.hotSpace7;
         Space hotSpace7 = ViewBindings.findChildViewById(view, R.id.hotSpace7);
         if (hotSpace7 == null) break lookup;
         id = R.id.hotSpace8;
         Space hotSpace8 = ViewBindings.findChildViewById(view, R.id.hotSpace8);
         if (hotSpace8 == null) break lookup;
         id = R.id.hotSpace9;
         Space hotSpace9 = ViewBindings.findChildViewById(view, R.id.hotSpace9);
         if (hotSpace9 == null) break lookup;
         id = R.id.hotTextView;
         TextView hotTextView = ViewBindings.findChildViewById(view, R.id.hotTextView);
         if (hotTextView == null) break lookup;
         id = R.id.hotTextView10;
         TextView hotTextView10 = ViewBindings.findChildViewById(view, R.id.hotTextView10);
         if (hotTextView10 == null) break lookup;
         id = R.id.hotTextView11;
         TextView hotTextView11 = ViewBindings.findChildViewById(view, R.id.hotTextView11);
         if (hotTextView11 == null) break lookup;
         id = R.id.hotTextView12;
         TextView hotTextView12 = ViewBindings.findChildViewById(view, R.id.hotTextView12);
         if (hotTextView12 == null) break lookup;
         id = R.id.hotTextView2;
         TextView hotTextView2 = ViewBindings.findChildViewById(view, R.id.hotTextView2);
         if (hotTextView2 == null) break lookup;
         id = R.id.hotTextView3;
         TextView hotTextView3 = ViewBindings.findChildViewById(view, R.id.hotTextView3);
         if (hotTextView3 == null) break lookup;
         id = R.id.hotTextView4;
         TextView hotTextView4 = ViewBindings.findChildViewById(view, R.id.hotTextView4);
         if (hotTextView4 == null) break lookup;
         id = R.id.hotTextView5;
         TextView hotTextView5 = ViewBindings.findChildViewById(view, R.id.hotTextView5);
         if (hotTextView5 == null) break lookup;
         id = R.id.hotTextView6;
         TextView hotTextView6 = ViewBindings.findChildViewById(view, R.id.hotTextView6);
         if (hotTextView6 == null) break lookup;
         id = R.id.hotTextView7;
         TextView hotTextView7 = ViewBindings.findChildViewById(view, R.id.hotTextView7);
         if (hotTextView7 == null) break lookup;
         id = R.id.hotTextView8;
         TextView hotTextView8 = ViewBindings.findChildViewById(view, R.id.hotTextView8);
         if (hotTextView8 == null) break lookup;
         id = R.id.hotTextView9;
         TextView hotTextView9 = ViewBindings.findChildViewById(view, R.id.hotTextView9);
         if (hotTextView9 == null) break lookup;
         id = R.id.hotToggleButton;
         ToggleButton hotToggleButton = ViewBindings.findChildViewById(view, R.id.hotToggleButton);
         if (hotToggleButton == null) break lookup;
         ConstraintLayout root = (ConstraintLayout) view;
         // Arguments are matched by position to the binding's fields in alphabetical id order
         // (hotCheckedTextView10 comes before hotCheckedTextView2), so swapping two of the same
         // type would bind views to the wrong fields.
         binding = new HotkeyFragmentBinding(root,
               hotButton, hotButton2, hotCheckedTextView, hotCheckedTextView10, hotCheckedTextView11,
               hotCheckedTextView12, hotCheckedTextView2, hotCheckedTextView3, hotCheckedTextView4,
               hotCheckedTextView5, hotCheckedTextView6, hotCheckedTextView7, hotCheckedTextView8,
               hotCheckedTextView9, hotHorizontalSpace, hotHorizontalSpace10, hotHorizontalSpace11,
               hotHorizontalSpace12, hotHorizontalSpace2, hotHorizontalSpace3, hotHorizontalSpace4,
               hotHorizontalSpace5, hotHorizontalSpace6, hotHorizontalSpace7, hotHorizontalSpace8,
               hotHorizontalSpace9, hotSpace, hotSpace2, hotSpace3, hotSpace4, hotSpace5, hotSpace6,
               hotSpace7, hotSpace8, hotSpace9, hotTextView, hotTextView10, hotTextView11, hotTextView12,
               hotTextView2, hotTextView3, hotTextView4, hotTextView5, hotTextView6, hotTextView7,
               hotTextView8, hotTextView9, hotToggleButton);
         Intrinsics.checkNotNull(binding);
         return root;
      }
      // Reached only through a break, with id naming the missing view; getResourceName returns its
      // full package:type/name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Sets mCalled, the flag the Fragment framework checks after this callback, instead of calling
    * the superclass method, then drops the binding so the destroyed views are not held.
    */
   @Override
   public void onDestroyView() {
      mCalled = true;
      binding = null;
   }

   // Persists the twelve key payloads, the sampling rate and the press mode.
   @Override
   public void onPause() {
      mCalled = true;
      HotkeyFragmentBinding binding = this.binding;
      // onPause comes before onDestroyView in the lifecycle, so the binding is normally still set
      // here.
      Intrinsics.checkNotNull(binding);
      SharedPreferences sharedPref = this.sharedPref;
      // Fails if the fragment pauses before onViewCreated has assigned the preferences.
      if (sharedPref == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
         throw null;
      }
      // Every write goes into this one editor, and all of them are committed together after the
      // twelfth key.
      SharedPreferences.Editor editor = sharedPref.edit();
      // Keys are numbered from 1, and hotkeyPayloads must hold at least twelve entries or get()
      // throws IndexOutOfBoundsException.
      int keyNumber = 1;
      while (true) {
         // nextKeyNumber is taken before keyNumber is decremented, so the loop still advances 1,
         // 2, ..., 12.
         int nextKeyNumber = keyNumber + 1;
         String key = "KEY_" + keyNumber;
         TcpViewModel viewModel = this.viewModel;
         // A null view model leaves the loop for the throw below it, and the editor is never
         // applied, so nothing is saved.
         if (viewModel == null) {
            break;
         }
         List keyData = viewModel.hotkeyPayloads;
         // This shifts the 1-based key number to its 0-based list index, and keyNumber is then
         // overwritten with nextKeyNumber at the end of the pass.
         keyNumber--;
         byte[] bytes = (byte[]) keyData.get(keyNumber);
         // Bytes are stored as decimal values separated by single spaces.
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         // Bytes are written as signed decimals, so {10, -1, 127} becomes "10 -1 127"; count puts
         // the separator before every byte except the first, and an empty array gives an empty
         // string, which onViewCreated skips as no payload.
         for (byte value : bytes) {
            if (++count > 1) {
               builder.append(" ");
            }
            builder.append(String.valueOf(value));
         }
         builder.append("");
         String joined = builder.toString();
         editor.putString(key, joined);
         // After key 12 is written, nextKeyNumber is 13, and the rate and press mode are saved in
         // the same editor; SAMPLING_RATE is the button's shown text, which onViewCreated matches
         // against fixed strings.
         if (nextKeyNumber > 12) {
            editor.putString("SAMPLING_RATE", binding.hotButton.getText().toString());
            editor.putBoolean("PRESS", binding.hotToggleButton.isChecked());
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a later read in this process sees the new values.
            editor.apply();
            return;
         }
         keyNumber = nextKeyNumber;
      }
      // Reached only through the break taken when viewModel is null.
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // getPreferences on the activity uses a file private to that activity, so these settings are
      // separate from other activities' preferences.
      SharedPreferences preferences = requireActivity().getPreferences(Context.MODE_PRIVATE);
      this.sharedPref = preferences;
      // Scoped to the activity, so the payloads restored here land in the instance every fragment
      // of this activity shares.
      this.viewModel = new ViewModelProvider(requireActivity()).get(TcpViewModel.class);
      // getSystemService can return null, and vibrateIfEnabled then throws when it is used.
      vibrator = requireActivity().getSystemService(Vibrator.class);
      TcpViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      // Restore the stored byte payload of each of the twelve keys.
      int keyNumber = 1;
      while (true) {
         // Advanced before the decrement below, as in onPause, so passes still run for keys 1 to
         // 12.
         int nextKeyNumber = keyNumber + 1;
         SharedPreferences sharedPref = this.sharedPref;
         if (sharedPref == null) {
            break;
         }
         // The empty default makes a key that was never saved look the same as an empty payload.
         CharSequence stored = sharedPref.getString("KEY_" + keyNumber, "");
         // Empty or absent entries are skipped, which leaves the current hotkeyPayloads value in
         // place.
         if (stored != null && stored.length() > 0) {
            List<Byte> bytes = new LinkedList<>();
            // Splitting uses the single space that onPause writes between bytes.
            String[] delimiters = {" "};
            String delimiter = delimiters[0];
            List parts;
            ArrayList result;
            if (delimiter.length() != 0) {
               StringsKt.requireNonNegativeLimit(0);
               // The search starts at 0 and is case-sensitive; -1 means the string has no space
               // and so holds one value.
               int index = StringsKt.indexOf(stored, delimiter, 0, false);
               if (index != -1) {
                  // Each pass takes the text up to the next space and moves start past it. For
                  // example, "12 -3 7" has spaces at 2 and 5, giving "12", "-3" and then "7" from
                  // the tail; two spaces in a row produce an empty part.
                  result = new ArrayList<>(10);
                  parts = result;
                  int start = 0;
                  do {
                     result.add(stored.subSequence(start, index).toString());
                     start = delimiter.length() + index;
                     index = StringsKt.indexOf(stored, delimiter, start, false);
                  } while (index != -1);
                  // Adds the tail after the last space, which is empty when the string ends with a
                  // space.
                  result.add(stored.subSequence(start, stored.length()).toString());
               } else {
                  // No space found, so the whole string is the only part.
                  parts = CollectionsKt.listOf(stored.toString());
               }
            } else {
               StringsKt.requireNonNegativeLimit(0);
               List delimiterList = ArraysKt.asList(delimiters);
               DelimitedRangesSequence ranges = new DelimitedRangesSequence(stored, 0, 0, new DelimiterFinder(delimiterList, false));
               Iterable rangeIterable = SequencesKt.asIterable(ranges);
               result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
               parts = result;
               Iterator iterator = rangeIterable.iterator();
               while (iterator.hasNext()) {
                  IntProgression range = (IntRange) iterator.next();
                  result.add(stored.subSequence(range.getFirst(),
                        range.getLast() + 1).toString());
               }
            }
            // Byte.parseByte accepts decimal -128 to 127; an empty part, an out-of-range value or
            // other text throws NumberFormatException, which ends onViewCreated before any
            // listener is attached.
            for (String part : (List<String>) parts) {
               bytes.add(Byte.valueOf(Byte.parseByte(part)));
            }
            List keyData = viewModel.hotkeyPayloads;
            // Key number keyNumber is stored at hotkeyPayloads index keyNumber-1.
            keyNumber--;
            // toByteArray unboxes the list into a byte[] that replaces the element at the 0-based
            // index, so that index must already exist in hotkeyPayloads or set throws
            // IndexOutOfBoundsException.
            keyData.set(keyNumber, CollectionsKt.toByteArray(bytes));
         }
         // The rest of the setup runs once, during the pass for key 12, after every payload has
         // been restored.
         if (nextKeyNumber > 12) {
            HotkeyFragmentBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // Label views in key order, so list index i shows NAME_(i+1).
            List nameViews = CollectionsKt.listOf(new TextView[]{binding.hotTextView, binding.hotTextView2,
                  binding.hotTextView3, binding.hotTextView4, binding.hotTextView5, binding.hotTextView6,
                  binding.hotTextView7, binding.hotTextView8, binding.hotTextView9, binding.hotTextView10,
                  binding.hotTextView11, binding.hotTextView12});
            // With twelve views this is 11; the test below only matters for an empty list.
            int lastNameIndex = nameViews.size() - 1;
            if (lastNameIndex >= 0) {
               int nameIndex = 0;
               while (true) {
                  int nameNumber = nameIndex + 1;
                  SharedPreferences namePrefs = this.sharedPref;
                  if (namePrefs == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                     throw null;
                  }
                  // A label that was never saved shows "KEY".
                  String name = namePrefs.getString("NAME_" + nameNumber, "KEY");
                  if (name != null) {
                     ((TextView) nameViews.get(nameIndex)).setText(name);
                  }
                  // The loop stops after index lastNameIndex, so all twelve labels are set, from
                  // NAME_1 to NAME_12.
                  if (nameNumber > lastNameIndex) {
                     break;
                  }
                  nameIndex = nameNumber;
               }
            }
            // Interval in milliseconds between repeated sends, derived from the sampling rate.
            Ref.IntRef intervalMs = new Ref.IntRef();
            // Each known rate maps to 1000 divided by its hertz value: 2 Hz gives 500 ms, 5 Hz
            // gives 200 ms and 0.5 Hz gives 2000 ms, while any other stored string falls to 100
            // ms.
            int interval = 1000;
            intervalMs.element = 1000;
            HotkeyFragmentBinding rateBinding = this.binding;
            Intrinsics.checkNotNull(rateBinding);
            Button samplingRateButton = rateBinding.hotButton;
            SharedPreferences ratePrefs = this.sharedPref;
            if (ratePrefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }
            // The default "1 Hz" keeps the 1000 ms interval and is also the text the button shows
            // when nothing is stored.
            String samplingRate = ratePrefs.getString("SAMPLING_RATE", "1 Hz");
            if (samplingRate != null) {
               samplingRateButton.setText(samplingRate);
               // A String switch compares with equals, so a stored value must match a case
               // exactly, including the space before Hz.
               switch (samplingRate) {
                  case "1 Hz":
                     break;
                  case "2 Hz":
                     interval = 500;
                     break;
                  case "5 Hz":
                     interval = 200;
                     break;
                  case "0.5 Hz":
                     interval = 2000;
                     break;
                  default:
                     interval = 100;
                     break;
               }
               intervalMs.element = interval;
            }
            // The listener gets the button and the same intervalMs cell that each key's touch
            // listener receives below.
            samplingRateButton.setOnClickListener(new SamplingRateClickListener(this, samplingRateButton, intervalMs));
            HotkeyFragmentBinding pressBinding = this.binding;
            Intrinsics.checkNotNull(pressBinding);
            ToggleButton pressButton = pressBinding.hotToggleButton;
            SharedPreferences pressPrefs = this.sharedPref;
            if (pressPrefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
               throw null;
            }
            // Press mode is off when it was never saved.
            pressButton.setChecked(pressPrefs.getBoolean("PRESS", false));
            HotkeyFragmentBinding enableBinding = this.binding;
            Intrinsics.checkNotNull(enableBinding);
            // The sampling-rate button starts enabled only if press mode is checked; the check is
            // restored before the change listener is attached, so restoring it does not trigger
            // that listener.
            enableBinding.hotButton.setEnabled(pressButton.isChecked());
            pressButton.setOnCheckedChangeListener(new CheckedChangeListener(this));
            HotkeyFragmentBinding namesBinding = this.binding;
            Intrinsics.checkNotNull(namesBinding);
            // The clear button's listener receives the same twelve label views that were filled
            // from NAME_1 to NAME_12 above.
            namesBinding.hotButton2.setOnClickListener(new ClearHotTextsClickListener(this, nameViews));
            HotkeyFragmentBinding keysBinding = this.binding;
            Intrinsics.checkNotNull(keysBinding);
            List keyViews = CollectionsKt.listOf(new CheckedTextView[]{keysBinding.hotCheckedTextView,
                  keysBinding.hotCheckedTextView2, keysBinding.hotCheckedTextView3,
                  keysBinding.hotCheckedTextView4, keysBinding.hotCheckedTextView5,
                  keysBinding.hotCheckedTextView6, keysBinding.hotCheckedTextView7,
                  keysBinding.hotCheckedTextView8, keysBinding.hotCheckedTextView9,
                  keysBinding.hotCheckedTextView10, keysBinding.hotCheckedTextView11,
                  keysBinding.hotCheckedTextView12});
            // Index of the key currently held down, -1 when none.
            Ref.IntRef pressedKey = new Ref.IntRef();
            // Shared by all twelve touch listeners, so any of them can see which key another has
            // marked as pressed.
            pressedKey.element = -1;
            int lastKey = keyViews.size() - 1;
            if (lastKey >= 0) {
               int keyIndex = 0;
               while (true) {
                  int nextKey = keyIndex + 1;
                  // Key views follow the same order as the label views and payload indices, so
                  // keyIndex i belongs to key i+1.
                  CheckedTextView keyView = (CheckedTextView) keyViews.get(keyIndex);
                  // Each listener gets its own fixed index, together with the shared pressedKey
                  // and intervalMs.
                  keyView.setOnTouchListener(new HotTextTouchListener(pressedKey, keyIndex, keyView, this, intervalMs));
                  if (nextKey > lastKey) {
                     break;
                  }
                  keyIndex = nextKey;
               }
            }
            TcpViewModel observedModel = this.viewModel;
            if (observedModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            // Observing with the view lifecycle owner means the observer receives updates only
            // while the view is at least started and is removed when the view is destroyed, so
            // each new view registers one observer without old ones building up.
            observedModel.hotkeySavePending.observe(getViewLifecycleOwner(), new HotTextObserver(this, nameViews));
            return;
         }
         // Advances to the next key; only the pass for key 12 returns from the loop.
         keyNumber = nextKeyNumber;
      }
      // Reached only if sharedPref is null at the start of a pass.
      Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
      throw null;
   }

   /**
    * Sets connectRequested to TRUE only when the connection state is OFFLINE and connectRequested
    * currently equals FALSE. A null value fails areEqual, so no request is made, and a value that
    * is already TRUE is left alone, so repeated calls change nothing.
    */
   public final void requestConnectIfOffline() {
      TcpViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      if (viewModel.connectionState.getValue() == ConnectionState.OFFLINE) {
         TcpViewModel stateModel = this.viewModel;
         if (stateModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
         if (Intrinsics.areEqual(stateModel.connectRequested.getValue(), Boolean.FALSE)) {
            TcpViewModel requestModel = this.viewModel;
            if (requestModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }
            requestModel.connectRequested.setValue(Boolean.TRUE);
         }
      }
   }

   /**
    * Vibrates for 75 ms only when the view model's vibrationEnabled flag is set, and throws if the
    * view model or vibrator is unset.
    */
   public final void vibrateIfEnabled() {
      TcpViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      if (viewModel.vibrationEnabled) {
         // VibrationEffect exists only from API 26 (O), so older devices use the plain millisecond
         // overload of vibrate.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Vibrator vibrator = this.vibrator;
            if (vibrator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vibrator");
               throw null;
            }
            vibrator.vibrate(75L);
         } else {
            Vibrator vibrator = this.vibrator;
            if (vibrator == null) {
               Intrinsics.throwUninitializedPropertyAccessException("vibrator");
               throw null;
            }
            vibrator.vibrate(VibrationEffect.createOneShot(75L, VibrationEffect.DEFAULT_AMPLITUDE));
         }
      }
   }

   /**
    * Passes the text "Empty data" to the static TcpViewModel.postMessage, with this fragment's
    * view model as the first argument.
    */
   public final void showEmptyDataMessage() {
      TcpViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
      TcpViewModel.postMessage(viewModel, "Empty data", 0, 2);
   }
}
