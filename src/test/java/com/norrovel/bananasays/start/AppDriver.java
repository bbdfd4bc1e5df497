package com.norrovel.bananasays.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as a phone would, inside Robolectric: starts the manifest's launcher activity, then
 * starts each activity the app asks for and finishes those it closes, runs the services it starts,
 * and lets a user (the start command) or a test look at the screen and tap, type and go back.
 */
public class AppDriver {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  private final PrintStream out;
  private final File screenDir;
  private int screens;
  private int toasts;
  private Bitmap frame;

  public AppDriver(PrintStream out, File screenDir) {
    this.out = out;
    this.screenDir = screenDir;
  }

  public Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /** Starts the activity that the manifest names as launcher, as the home screen does. */
  public AppDriver launch() {
    // Every phone has an Android id; Robolectric's device starts without one.
    Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a9e1b7d4c60");
    // Robolectric's media player plays only sources it is told of: here every source is a clip of
    // three seconds, ready a tenth of a second after it is prepared (voice intros, voice notes).
    org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
        source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 100));
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // and its storage mounted
    Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    if (intent == null) {
      throw new IllegalStateException("the manifest names no launcher activity");
    }
    start(intent);
    return settle(0);
  }

  public Activity current() {
    ActivityController<? extends Activity> top = stack.peek();
    return top == null ? null : top.get();
  }

  @SuppressWarnings("unchecked")
  private void start(Intent intent) {
    if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) { // the system's dialog
      out.println("asks for " + String.join(", ", intent.getStringArrayExtra(
          "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + " (allow grants it)");
      return;
    }
    ComponentName component = intent.getComponent();
    if (component == null) {
      ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
      if (info == null) {
        out.println("! nothing answers " + intent);
        return;
      }
      component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
    Class<? extends Activity> type;
    try {
      type = (Class<? extends Activity>) Class.forName(component.getClassName());
    } catch (ClassNotFoundException e) {
      out.println("! no class " + component.getClassName());
      return;
    }
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
      while (!stack.isEmpty()) {
        stack.pop().pause().stop().destroy();
      }
    } else if (!stack.isEmpty()) {
      stack.peek().pause().stop();
    }
    stack.push(Robolectric.buildActivity(type, intent).setup());
  }

  /**
   * Lets the main looper, its timers and background work run for about {@code millis}, starting
   * the activities the app starts and closing the ones it finishes. The looper's clock moves at
   * least {@code millis} too, also on a loaded machine where real time passes in fewer rounds.
   */
  public AppDriver settle(long millis) {
    long end = System.currentTimeMillis() + millis;
    int quiet = 0;
    for (int round = 0; round < 500
        && (quiet < 3 || System.currentTimeMillis() < end || round * 100L < millis); round++) {
      // The main looper's clock moves 100 ms a round, running what falls due: posts, timers,
      // animation frames.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      drawFrame();
      boolean changed = false;
      Intent next;
      while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
        start(next);
        changed = true;
      }
      while ((next = shadowOf(app()).getNextStartedService()) != null) {
        startService(next);
      }
      while ((next = shadowOf(app()).getNextStoppedService()) != null) {
        ServiceController<? extends Service> service = services.remove(next.getComponent().getClassName());
        if (service != null) {
          service.destroy();
        }
      }
      while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
        Activity done = stack.pop().pause().stop().destroy().get();
        if (!stack.isEmpty()) {
          deliverResult(done, stack.peek().get());
          stack.peek().restart().resume();
        }
        changed = true;
      }
      quiet = changed ? 0 : quiet + 1;
      sleep(20);
    }
    if (ShadowToast.shownToastCount() > toasts) { // a toast shown again with the same text too
      toasts = ShadowToast.shownToastCount();
      out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    return this;
  }

  /** Hands the result of {@code done} to {@code caller} when the caller started it for a result. */
  private static void deliverResult(Activity done, Activity caller) {
    try {
      shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    } catch (RuntimeException e) {
      // not started for a result
    }
  }

  /** Runs a service that the app started, as the system does: created once, then given each start. */
  @SuppressWarnings("unchecked")
  private void startService(Intent intent) {
    String name = intent.getComponent().getClassName();
    ServiceController<? extends Service> service = services.get(name);
    try {
      if (service == null) {
        service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
        services.put(name, service);
      }
    } catch (ClassNotFoundException e) {
      out.println("! no class " + name);
      return;
    }
    service.withIntent(intent).startCommand(0, services.size());
  }

  /**
   * Draws the screen once, as the display does each frame: scrolls that run in computeScroll (a
   * pager turning its page) move on only when the view is drawn.
   */
  private void drawFrame() {
    View root = screen();
    if (root == null || root.getWidth() == 0 || root.getHeight() == 0) {
      return;
    }
    if (frame == null || frame.getWidth() != root.getWidth() || frame.getHeight() != root.getHeight()) {
      frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    }
    root.draw(new Canvas(frame));
  }

  /** Settles until {@code done} holds, for at most {@code millis}; tells whether it came to hold. */
  public boolean settleUntil(BooleanSupplier done, long millis) {
    long end = System.currentTimeMillis() + millis;
    settle(0); // what was started or posted before the call comes first (a screen opened by its start call)
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        return false;
      }
      settle(100);
    }
    return true;
  }

  /** Settles until a view KEY shows (at most 15 s) and a little after; fails the test if none does. */
  public void assertShows(String key) {
    if (!settleUntil(() -> find(key) != null, 15000)) {
      throw new AssertionError("shows " + key);
    }
    settle(500);
  }

  private static void sleep(long millis) {
    try {
      Thread.sleep(millis);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }

  /** The window on top: a showing popup (a menu) or dialog, else the current activity's. */
  public View screen() {
    String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
    for (int i = windows.length - 1; i >= 0; i--) {
      View root = WindowManagerGlobal.getInstance().getRootView(windows[i]);
      if (root != null && root.getClass().getName().startsWith("android.widget.PopupWindow$") && root.isShown()) {
        return root;
      }
    }
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
      return dialog.getWindow().getDecorView();
    }
    Activity activity = current();
    return activity == null ? null : activity.getWindow().getDecorView();
  }

  /**
   * A visible view whose id name or text is {@code key}, or null; {@code NAME[N]} is the child N
   * (from 0) of the view NAME, such as a photo of a grid.
   */
  public View find(String key) {
    java.util.regex.Matcher child = java.util.regex.Pattern.compile("(.+)\\[(\\d+)]").matcher(key);
    if (child.matches() && find(child.group(1)) instanceof ViewGroup) {
      return ((ViewGroup) find(child.group(1))).getChildAt(Integer.parseInt(child.group(2)));
    }
    View root = screen();
    if (root == null) {
      return null;
    }
    List<View> views = new ArrayList<>();
    collect(root, views);
    for (View v : views) {
      if (key.equals(idName(v))) {
        return v;
      }
    }
    for (View v : views) {
      if (v instanceof TextView && (key.contentEquals(((TextView) v).getText())
          || key.contentEquals(String.valueOf(((TextView) v).getHint())))) {
        return v;
      }
    }
    return null;
  }

  private View require(String key) {
    View view = find(key);
    if (view == null) {
      throw new IllegalArgumentException("no visible view " + key + " on " + describe(current()));
    }
    return view;
  }

  public AppDriver tap(String key) {
    View view = require(key);
    View target = view;
    while (view.getParent() instanceof View) {
      if (view.getParent() instanceof AdapterView) {
        // a cell of a list or grid: the list tells its item click listener
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        return settle(0);
      }
      if (view.isClickable()) {
        break;
      }
      view = (View) view.getParent();
    }
    if (view.isClickable() && (view.hasOnClickListeners() || view instanceof android.widget.CompoundButton)) {
      view.performClick(); // a check box: a tap on its box
    } else { // a view that watches touches itself: a finger goes down and up at its middle
      int[] at = new int[2];
      target.getLocationInWindow(at);
      long now = SystemClock.uptimeMillis();
      for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
        MotionEvent event = MotionEvent.obtain(now, now, action,
            at[0] + target.getWidth() / 2f, at[1] + target.getHeight() / 2f, 0);
        screen().dispatchTouchEvent(event);
        event.recycle();
      }
    }
    return settle(0);
  }

  public AppDriver type(String key, String text) {
    View view = require(key);
    if (!(view instanceof EditText)) {
      throw new IllegalArgumentException(key + " is no text field");
    }
    view.requestFocus();
    ((EditText) view).setText(text);
    ((EditText) view).setSelection(text.length()); // the cursor stays after what was typed
    return settle(0);
  }

  /**
   * Swipes a finger across the view whose id name or text is {@code key}: {@code left} moves it
   * from right to left (to a pager's next page), {@code right} back; {@code up} moves it from the
   * bottom up (scrolling a list on), {@code down} back.
   */
  public AppDriver swipe(String key, String direction) {
    View view = require(key);
    int[] at = new int[2];
    view.getLocationInWindow(at);
    int dx = direction.equals("left") ? -1 : direction.equals("right") ? 1 : 0;
    int dy = direction.equals("up") ? -1 : direction.equals("down") ? 1 : 0;
    float x = at[0] + view.getWidth() * (0.5f - 0.3f * dx);
    float y = at[1] + view.getHeight() * (0.5f - 0.3f * dy);
    View root = screen();
    long start = SystemClock.uptimeMillis();
    for (int i = 0; i <= 10; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      MotionEvent event = MotionEvent.obtain(start, start + i * 10, action,
          x + dx * 0.06f * i * view.getWidth(), y + dy * 0.06f * i * view.getHeight(), 0);
      root.dispatchTouchEvent(event);
      event.recycle();
    }
    return settle(0);
  }

  /** Long-presses the view whose id name or text is {@code key}, or the first parent that takes it. */
  public AppDriver press(String key) {
    View view = require(key);
    while (!view.isLongClickable() && view.getParent() instanceof View) {
      view = (View) view.getParent();
    }
    view.performLongClick();
    return settle(0);
  }

  /**
   * Holds a finger on the middle of the view whose id name or text is {@code key} for {@code millis}
   * (the looper's clock moves just that, running the app's timers), then lifts it.
   */
  public AppDriver hold(String key, long millis) {
    View view = require(key);
    long down = SystemClock.uptimeMillis();
    finger(view, view.getWidth() / 2f, view.getHeight() / 2f, MotionEvent.ACTION_DOWN, down);
    for (long held = 0; held < millis; held += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      drawFrame();
    }
    finger(view, view.getWidth() / 2f, view.getHeight() / 2f, MotionEvent.ACTION_UP, down);
    return settle(0);
  }

  /**
   * Taps with a finger at {@code x}, {@code y} dp from the top left corner of the view whose id name
   * or text is {@code key}; a negative x or y counts from its right or bottom edge (a close mark).
   */
  public AppDriver touch(String key, float x, float y) {
    View view = require(key);
    float density = view.getResources().getDisplayMetrics().density;
    x = x < 0 ? view.getWidth() + x * density : x * density;
    y = y < 0 ? view.getHeight() + y * density : y * density;
    long down = SystemClock.uptimeMillis();
    finger(view, x, y, MotionEvent.ACTION_DOWN, down);
    finger(view, x, y, MotionEvent.ACTION_UP, down);
    return settle(0);
  }

  /** A finger's touch event at x, y (pixels) of the view, through the window on top. */
  private void finger(View view, float x, float y, int action, long downTime) {
    int[] at = new int[2];
    view.getLocationInWindow(at);
    MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0);
    screen().dispatchTouchEvent(event);
    event.recycle();
  }

  /** Presses the keyboard's action key (search, send, done...) of the field whose id name or hint is key. */
  public AppDriver enter(String key) {
    View view = require(key);
    if (!(view instanceof EditText)) {
      throw new IllegalArgumentException(key + " is no text field");
    }
    EditText field = (EditText) view;
    field.onEditorAction(field.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
    return settle(0);
  }

  public AppDriver back() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      dialog.onBackPressed();
    } else if (current() != null) {
      current().onBackPressed();
    }
    return settle(0);
  }

  /**
   * Opens a screen by its own start call, start(Context) of the class or of its companion, from
   * the current screen: for a screen whose way in is not built yet. "CLASS KEY=VALUE..." passes
   * extras instead (a number as an int, OUTER$ENUM.NAME as that enum constant, else a string).
   */
  public AppDriver open(String className) {
    String[] extras = className.trim().split("\\s+");
    className = extras[0];
    if (extras.length > 1) {
      // KEY=VALUE extras (a number as an int): an Intent for the class, as a caller that passes them
      android.content.Intent intent;
      try {
        intent = new android.content.Intent(current(), Class.forName(className));
      } catch (ClassNotFoundException notFound) {
        throw new IllegalArgumentException(className, notFound);
      }
      for (String extra : extras) { // data=URI is the Intent's data (a screen that reads its address)
        if (extra.startsWith("data=")) {
          intent.setData(android.net.Uri.parse(extra.substring(5)));
        }
      }
      for (String extra : java.util.Arrays.asList(extras).subList(1, extras.length)) {
        String[] pair = extra.split("=", 2);
        if (pair[1].matches("-?\\d+")) {
          intent.putExtra(pair[0], Integer.parseInt(pair[1]));
        } else if (pair[1].matches("[\\w.]+\\$\\w+\\.[A-Z_]+")) {
          // an enum constant, OUTER$ENUM.NAME
          int dot = pair[1].lastIndexOf('.');
          try {
            @SuppressWarnings({"unchecked", "rawtypes"})
            Enum<?> constant = Enum.valueOf((Class) Class.forName(pair[1].substring(0, dot)), pair[1].substring(dot + 1));
            intent.putExtra(pair[0], constant);
          } catch (ClassNotFoundException notFound) {
            throw new IllegalArgumentException(pair[1], notFound);
          }
        } else {
          intent.putExtra(pair[0], pair[1]);
        }
      }
      current().startActivity(intent);
      return settle(0);
    }
    try {
      Class<?> type = Class.forName(className);
      Object owner = null;
      try {
        owner = type.getField("Companion").get(null);
        type = owner.getClass();
      } catch (NoSuchFieldException e) {
        // a Java class: the static start(Context)
      }
      type.getMethod("start", android.content.Context.class).invoke(owner, current());
    } catch (NoSuchMethodException e) {
      // no start call (its callers build the Intent): an Intent for the class
      try {
        current().startActivity(new android.content.Intent(current(), Class.forName(className)));
      } catch (ClassNotFoundException notFound) {
        throw new IllegalArgumentException(className, notFound);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("no start(Context) on " + className, e);
    }
    return settle(0);
  }

  /** The user allows the permissions that the app asked for last. */
  public AppDriver allow() {
    org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
    if (asked == null) {
      throw new IllegalStateException("no permission was asked for");
    }
    shadowOf(app()).grantPermissions(asked.requestedPermissions);
    current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[asked.requestedPermissions.length]);
    return settle(0);
  }

  private MediaStoreProvider media;

  /** A photo taken on the phone (one colour, from its name), in the phone's media store. */
  public AppDriver photo(String name) {
    if (media == null) {
      media = MediaStoreProvider.install();
    }
    try {
      media.addPhoto(name, 0xFF000000 | name.hashCode());
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return this;
  }

  /** A video recorded on the phone (no frames), in the phone's media store. */
  public AppDriver video(String name) {
    if (media == null) {
      media = MediaStoreProvider.install();
    }
    try {
      media.addVideo(name);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return this;
  }

  /** The phone's notifications, each as its title and text. */
  private List<Notification> notifications() {
    return shadowOf((NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE))
        .getAllNotifications();
  }

  private static String title(Notification notification) {
    return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
        + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
  }

  /** The user opens the notification whose title (or text) is text. */
  public AppDriver notification(String text) {
    for (Notification notification : notifications()) {
      if (title(notification).startsWith(text + " | ") || title(notification).endsWith(" | " + text)) {
        try {
          notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
          throw new IllegalStateException(e);
        }
        return settle(0);
      }
    }
    throw new IllegalArgumentException("no notification " + text);
  }

  /** Prints the activity and its visible views (id and text), and saves a screenshot. */
  public AppDriver show() {
    Activity activity = current();
    out.println("== " + describe(activity));
    View root = screen();
    if (root != null) {
      List<View> views = new ArrayList<>();
      collect(root, views);
      for (View v : views) {
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
          text = "(" + ((EditText) v).getHint() + ")";
        }
        if (id != null || !text.isEmpty()) {
          out.println("  " + v.getClass().getSimpleName() + (id == null ? "" : " #" + id)
              + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
      }
      out.println("  screenshot: " + screenshot(root));
    }
    for (Notification notification : notifications()) {
      out.println("  notification: " + title(notification));
    }
    return this;
  }

  private String screenshot(View root) {
    if (root.getWidth() == 0 || root.getHeight() == 0) {
      return "(nothing laid out)";
    }
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    screenDir.mkdirs();
    File file = new File(screenDir, String.format("%02d-%s.png", ++screens,
        current() == null ? "none" : current().getClass().getSimpleName()));
    try (OutputStream stream = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    } catch (IOException e) {
      return "(not saved: " + e.getMessage() + ")";
    }
    return file.getPath();
  }

  private static String describe(Activity activity) {
    return activity == null ? "no activity" : activity.getClass().getName();
  }

  /** The views a user sees: shown, and at least partly on the screen (not a pager's next page). */
  private static void collect(View view, List<View> into) {
    if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
      return;
    }
    into.add(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), into);
      }
    }
  }

  private static String idName(View view) {
    if (view.getId() == View.NO_ID || (view.getId() >>> 24) != 0x7f) {
      return null;
    }
    try {
      return view.getResources().getResourceEntryName(view.getId());
    } catch (RuntimeException e) {
      return null;
    }
  }

  /**
   * Follows one step line: tap KEY, press KEY (a long press), hold KEY MILLIS (a finger held down),
   * touch KEY X Y (a tap at X, Y dp from the view's corner), swipe KEY left|right|up|down,
   * type KEY TEXT, enter KEY, back, wait [MILLIS], show, open CLASS, allow (the permissions asked
   * for), photo NAME (a photo on the phone), video NAME (a video on the phone), notification TEXT
   * (opens the notification of that title or text). Blank lines and lines starting with # are
   * skipped.
   */
  public void step(String line) {
    line = line.trim();
    if (line.isEmpty() || line.startsWith("#")) {
      return;
    }
    out.println("> " + line);
    String[] parts = line.split("\\s+", 3);
    switch (parts[0]) {
      case "tap":
        tap(line.substring(4).trim());
        break;
      case "type":
        type(parts[1], parts.length > 2 ? parts[2] : "");
        break;
      case "enter":
        enter(parts[1]);
        break;
      case "press":
        press(line.substring(6).trim());
        break;
      case "hold": {
        java.util.regex.Matcher hold = java.util.regex.Pattern.compile("hold\\s+(.+)\\s+(\\d+)").matcher(line);
        if (hold.matches()) {
          hold(hold.group(1), Long.parseLong(hold.group(2)));
        } else {
          out.println("! hold KEY MILLIS");
        }
        break;
      }
      case "touch": {
        java.util.regex.Matcher touch = java.util.regex.Pattern.compile("touch\\s+(.+)\\s+(-?\\d+)\\s+(-?\\d+)").matcher(line);
        if (touch.matches()) {
          touch(touch.group(1), Float.parseFloat(touch.group(2)), Float.parseFloat(touch.group(3)));
        } else {
          out.println("! touch KEY X Y");
        }
        break;
      }
      case "swipe":
        swipe(parts[1], parts.length > 2 ? parts[2] : "left");
        break;
      case "back":
        back();
        break;
      case "wait":
        settle(parts.length > 1 ? Long.parseLong(parts[1]) : 1000);
        break;
      case "show":
        show();
        break;
      case "open":
        open(line.substring(4).trim());
        break;
      case "allow":
        allow();
        break;
      case "photo":
        photo(parts[1]);
        break;
      case "video":
        video(parts[1]);
        break;
      case "notification":
        notification(line.substring(13).trim());
        break;
      default:
        out.println("! unknown step; use tap, press, hold, touch, swipe, type, enter, back, wait, show, open, allow, photo, video or notification");
    }
  }
}
