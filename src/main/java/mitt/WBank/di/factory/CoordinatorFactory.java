/*
 * Builds a MessageListPresenter through RepositoryModule2.createCoordinator, which constructs a
 * MessageListPresenterImpl from a PrivateMessagesPresenter, a SaveAccountPresenterImpl and a
 * SettingsManager. get() hands the three stored providers to provideCoordinator; that method
 * resolves them and passes the instances on to provideCoordinatorFromInstances, which calls the
 * module and checks the result for null. Because the module uses new each time, every get() call
 * yields a fresh presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.ApplicationLayer.inbox.privatemessages.PrivateMessagesPresenter;
import mitt.WBank.ApplicationLayer.messages.list.MessageListPresenter;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class CoordinatorFactory implements Factory<MessageListPresenter> {
  private final RepositoryModule2 module;

  /**
   * serviceProvider yields the private messages presenter, dispatcherProvider the save-account
   * presenter and storageProvider the settings manager, in the order createCoordinator takes them.
   */
  private final Provider<PrivateMessagesPresenter> serviceProvider;

  private final Provider<SaveAccountPresenterImpl> dispatcherProvider;

  private final Provider<SettingsManager> storageProvider;

  public CoordinatorFactory(RepositoryModule2 module,
      Provider<PrivateMessagesPresenter> serviceProvider,
      Provider<SaveAccountPresenterImpl> dispatcherProvider,
      Provider<SettingsManager> storageProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MessageListPresenter get() {
    return provideCoordinator(module, serviceProvider, dispatcherProvider, storageProvider);
  }

  public static CoordinatorFactory create(RepositoryModule2 module,
      Provider<PrivateMessagesPresenter> serviceProvider,
      Provider<SaveAccountPresenterImpl> dispatcherProvider,
      Provider<SettingsManager> storageProvider) {
    return new CoordinatorFactory(module, serviceProvider, dispatcherProvider, storageProvider);
  }

  public static MessageListPresenter provideCoordinator(RepositoryModule2 module,
      Provider<PrivateMessagesPresenter> serviceProvider,
      Provider<SaveAccountPresenterImpl> dispatcherProvider,
      Provider<SettingsManager> storageProvider) {
    // Arguments are resolved left to right, so a failure in the private messages provider means
    // the other two are never asked.
    return provideCoordinatorFromInstances(module, serviceProvider.get(), dispatcherProvider.get(),
        storageProvider.get());
  }

  public static MessageListPresenter provideCoordinatorFromInstances(RepositoryModule2 module,
      PrivateMessagesPresenter service, SaveAccountPresenterImpl dispatcher,
      SettingsManager storage) {
    // The check covers only the returned presenter; the three inputs reach the module unchecked.
    return Preconditions.checkNotNull(
        module.createCoordinator(service, dispatcher, storage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
