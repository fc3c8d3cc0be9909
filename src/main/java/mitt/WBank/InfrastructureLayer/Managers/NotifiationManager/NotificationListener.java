package mitt.WBank.InfrastructureLayer.Managers.NotifiationManager;

/**
 * Handed to the push message service by its component. No member of it is called yet.
 */
public interface NotificationListener {
}
