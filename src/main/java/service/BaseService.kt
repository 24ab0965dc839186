/*
 * An empty class with no members; the container's BaseService factory returns one.
 */
package service

class BaseService
