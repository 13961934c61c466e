/*
 * Wires a service-scoped set of providers from an application component and a service module, or
 * alternatively holds seven views of a small layout. All fields are typed Object, so users cast
 * them according to which constructor built the instance. In the dependency constructor, a shared
 * factory feeds a dispatcher, the dispatcher feeds a scheduler, and the scheduler feeds an event
 * binder. The binder is installed back into a registry the dispatcher already holds, which closes
 * that loop.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import app.ads.ValueSupplier;
import app.injection.AppComponent;
import app.injection.DelegateRegistry;
import app.injection.DispatcherFactory;
import app.injection.EventBinder;
import app.injection.InstanceFactory;
import app.injection.Provider;
import app.injection.ProviderHelper;
import app.injection.SchedulerFactory;
import app.injection.ServiceConfig;
import app.injection.ServiceModule;
import app.tasks.MediaUtils;

public final class ServiceComponent {
  /**
   * With the dependency constructor this is the AppComponent; with the view constructor it is the
   * root ConstraintLayout.
   */
  public final Object root;

  public final Object self;

  public final Object factory;

  public final Object instanceHolder;

  public final Object delegateRegistry;

  public final Object dispatcher;

  public final Object scheduler;

  public ServiceComponent(AppComponent root, ServiceModule serviceModule) {

    // Under the view constructor, self holds the button rather than this instance.
    this.self = this;
    this.root = root;
    // The ValueSupplier is wrapped once and the same factory is handed to the dispatcher, the
    // scheduler and the event binder, so all three share it.
    this.factory = ProviderHelper.wrap(new ValueSupplier(root.contextProvider, 9));
    // Fails fast with a NullPointerException before any object that depends on the module is
    // built.
    Objects.requireNonNull(serviceModule, "instance cannot be null");
    this.instanceHolder = new InstanceFactory(serviceModule);
    // The registry is created empty because the dispatcher needs it before its delegate exists.
    // The delegate is filled in at the end of this constructor.
    this.delegateRegistry = new DelegateRegistry();
    this.dispatcher = new DispatcherFactory(root.contextProvider, (Provider) factory, ServiceConfig.clockSource, MediaUtils.helper, root.dispatcherInputProvider, root.dispatcherOptionsProvider, (Provider) delegateRegistry, root.sharedDependencyProvider);
    // The scheduler depends on the dispatcher, so the two must be created in this order.
    this.scheduler = new SchedulerFactory((Provider) factory, ServiceConfig.clockSource, (Provider) dispatcher);
    // Depends on the scheduler and the instance holder. This is the object that later becomes the
    // registry's delegate.
    Provider eventWorkerFactory = ProviderHelper.wrap(new EventBinder(root.contextProvider, root.eventDependencyProvider, (Provider) factory, root.sharedDependencyProvider, (Provider) instanceHolder, (Provider) scheduler));

    // The registry's delegate may be set only once.
    if (((DelegateRegistry) delegateRegistry).delegate != null) {
      // Thrown if the delegate is already set. A fresh registry has none, so this passes on the
      // first assignment.
      throw new IllegalStateException();
    }

    ((DelegateRegistry) delegateRegistry).delegate = eventWorkerFactory;

  }

  /**
   * Reuses the same Object fields for views, in order: root layout, button, image, progress bar,
   * and three texts.
   */
  public ServiceComponent(ConstraintLayout rootLayout, MaterialButton button, ImageView imageView,
      ProgressBar progressBar, TextView titleText, TextView subtitleText, TextView statusText) {
    this.root = rootLayout;
    this.self = button;
    this.factory = imageView;
    this.instanceHolder = progressBar;
    this.delegateRegistry = titleText;
    this.dispatcher = subtitleText;
    this.scheduler = statusText;
  }
}
