/*
 * Declares no methods; steps receive it as a parameter during move-out processing.
 */
package calrenor.interfaces;

public interface IStepAtPath
{
}
