package api;

/**
 * The assignment's api type, as the checks need it: SpecChecker uses it only as a class token in
 * the signatures that it checks, so it has no members.
 */
public class Direction {
}
