package app.places;

/**
 * The Lambda functions the location screens build an invoker for; none is called yet.
 */
public interface LocationApi
{
}
